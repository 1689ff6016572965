package app.di5

import app.session.commands.SessionCommand
import app.usecase7.ClearCacheUseCase
import app.usecase7.ClearMainCachesUseCase

class SessionWrapperFactory : (e10.a, b10.a) -> SessionCommand {

    override fun invoke(receiver: e10.a, it: b10.a): SessionCommand {
        // ClearCacheUseCase depends only on ClearMainCachesUseCase. A new wrapper is created on
        // each invoke.
        val clearMainCaches = receiver.g<ClearMainCachesUseCase>(ClearMainCachesUseCase::class, null, null)
        return ClearCacheUseCase(clearMainCaches)
    }

    companion object {
        val instance: SessionWrapperFactory = SessionWrapperFactory()
    }
}
