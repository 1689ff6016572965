package app.di5

import app.session.SessionSettings
import app.talratia.AppConfigProvider

class FallbackHandlerFactory : (e10.a, b10.a) -> SessionSettings {

    override fun invoke(receiver: e10.a, it: b10.a): SessionSettings {
        // This AppConfigProvider is the app.talratia one, not the one VersionedConfigFactory uses.
        return AppConfigProvider()
    }

    companion object {
        val instance: FallbackHandlerFactory = FallbackHandlerFactory()
    }
}
