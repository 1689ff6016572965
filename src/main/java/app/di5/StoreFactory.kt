package app.di5

import app.basecase.BaseStringUseCase
import domain.repository.AccountListStore
import app.usecase7.SytezaAccountsUseCase

class StoreFactory : (e10.a, b10.a) -> BaseStringUseCase {

    /**
     * Builds SytezaAccountsUseCase over AccountListStore, the type AdapterSetupFactory produces.
     */
    override fun invoke(receiver: e10.a, it: b10.a): BaseStringUseCase {
        return SytezaAccountsUseCase(receiver.g<AccountListStore>(AccountListStore::class, null, null))
    }

    companion object {
        val instance: StoreFactory = StoreFactory()
    }
}
