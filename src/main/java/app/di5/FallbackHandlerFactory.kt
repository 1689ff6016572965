package app.di5

import app.session.SessionSettings
import app.talratia.AppConfigProvider

class FallbackHandlerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> SessionSettings {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): SessionSettings {
        // This AppConfigProvider is the app.talratia one, not the one VersionedConfigFactory uses.
        return AppConfigProvider()
    }

    companion object {
        val instance: FallbackHandlerFactory = FallbackHandlerFactory()
    }
}
