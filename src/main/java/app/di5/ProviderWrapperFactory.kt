package app.di5

import app.bellaro.SytezaUseCase
import app.session3.SessionStateStore
import app.usecase7.GetUserFromSessionUseCase

class ProviderWrapperFactory : (e10.a, b10.a) -> SytezaUseCase {

    /**
     * Exposed as SytezaUseCase, although the instance is a GetUserFromSessionUseCase over
     * SessionStateStore.
     */
    override fun invoke(receiver: e10.a, it: b10.a): SytezaUseCase {
        return GetUserFromSessionUseCase(receiver.g<SessionStateStore>(SessionStateStore::class, null, null))
    }

    companion object {
        val instance: ProviderWrapperFactory = ProviderWrapperFactory()
    }
}
