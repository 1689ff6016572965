/*
 * Supplies SytezaUseCase backed by session state: each call resolves SessionStateStore from the
 * scope and passes it as the only argument to a new use case.
 */
package app.di5

import app.bellaro.SytezaUseCase
import app.session3.SessionStateStore
import app.usecase7.GetUserFromSessionUseCase

class ProviderWrapperFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> SytezaUseCase {

    /**
     * Exposed as SytezaUseCase, although the instance is a GetUserFromSessionUseCase over
     * SessionStateStore.
     */
    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): SytezaUseCase {
        return GetUserFromSessionUseCase(receiver.get<SessionStateStore>(SessionStateStore::class, null, null))
    }

    companion object {
        val instance: ProviderWrapperFactory = ProviderWrapperFactory()
    }
}
