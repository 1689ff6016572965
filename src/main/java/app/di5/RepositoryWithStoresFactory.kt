/*
 * Builds a RefreshGlobalPositionUcImpl from ClearMainCachesUseCase, GetMultiPockets and
 * BankObjectRepository, which are resolved in that order and passed as named arguments.
 */
package app.di5

import app.bank.source.BankObjectRepository
import app.quavira.GetMultiPockets
import app.result.BaseState
import app.usecase7.ClearMainCachesUseCase
import app.usecase7.RefreshGlobalPositionUcImpl

/**
 * Callers see only BaseState, even though the instance is a RefreshGlobalPositionUcImpl.
 */
class RepositoryWithStoresFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BaseState {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): BaseState {
        // SessionWrapperFactory resolves the same ClearMainCachesUseCase type, so this use case
        // and ClearCacheUseCase depend on one shared definition.
        return RefreshGlobalPositionUcImpl(
            clearCache = receiver.get<ClearMainCachesUseCase>(ClearMainCachesUseCase::class, null, null),
            getMultiPocketsUC = receiver.get<GetMultiPockets>(GetMultiPockets::class, null, null),
            repository = receiver.get<BankObjectRepository>(BankObjectRepository::class, null, null)
        )
    }

    companion object {
        val instance: RepositoryWithStoresFactory = RepositoryWithStoresFactory()
    }
}
