package app.di5

import app.date.LanguageManager
import app.domain.usecase.GetAliasUseCase
import app.integration.AppConfigProvider
import app.session.AppConfigContract

class VersionedConfigFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> AppConfigContract {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): AppConfigContract {
        // This AppConfigProvider comes from app.integration, not app.talratia. The version is a
        // literal, so it stays 1.11.1 until edited.
        return AppConfigProvider(
            "1.11.1",
            receiver.get<LanguageManager>(LanguageManager::class, null, null),
            receiver.get<GetAliasUseCase>(GetAliasUseCase::class, null, null)
        )
    }

    companion object {
        val instance: VersionedConfigFactory = VersionedConfigFactory()
    }
}
