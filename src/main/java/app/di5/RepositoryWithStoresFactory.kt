package app.di5

import app.bank.source.BankObjectRepository
import app.quavira.GetMultiPockets
import app.result.BaseState
import app.usecase7.ClearMainCachesUseCase
import app.usecase7.RefreshGlobalPositionUc

/**
 * Callers see only BaseState, even though the instance is a RefreshGlobalPositionUc.
 */
class RepositoryWithStoresFactory : (e10.a, b10.a) -> BaseState {

    override fun invoke(receiver: e10.a, it: b10.a): BaseState {
        // Named arguments mean line order does not bind parameters. Kotlin still evaluates them
        // top to bottom.
        return RefreshGlobalPositionUc(
            clearMainCachesUseCase = receiver.g<ClearMainCachesUseCase>(ClearMainCachesUseCase::class, null, null),
            getQuaviRaResultUseCase = receiver.g<GetMultiPockets>(GetMultiPockets::class, null, null),
            bankObjectRepository = receiver.g<BankObjectRepository>(BankObjectRepository::class, null, null)
        )
    }

    companion object {
        val instance: RepositoryWithStoresFactory = RepositoryWithStoresFactory()
    }
}
