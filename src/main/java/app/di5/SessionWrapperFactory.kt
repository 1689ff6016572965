/*
 * Produces the SessionCommand as a ClearCacheUseCase built over ClearMainCachesUseCase.
 */
package app.di5

import app.session.commands.SessionCommand
import app.usecase7.ClearCacheUseCase
import app.usecase7.ClearMainCachesUseCase

class SessionWrapperFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> SessionCommand {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): SessionCommand {
        // The lookup runs before construction, so a missing ClearMainCachesUseCase definition
        // fails here and no ClearCacheUseCase is created.
        val clearMainCaches = receiver.get<ClearMainCachesUseCase>(ClearMainCachesUseCase::class, null, null)
        return ClearCacheUseCase(clearMainCaches)
    }

    companion object {
        val instance: SessionWrapperFactory = SessionWrapperFactory()
    }
}
