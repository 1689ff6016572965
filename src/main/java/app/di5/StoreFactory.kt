/*
 * Supplies BaseStringUseCase as a new SytezaAccountsUseCase on each invoke, built on whichever
 * AccountListStore the scope resolves; the definition parameters are unused.
 */
package app.di5

import app.basecase.BaseStringUseCase
import domain.repository.AccountListStore
import app.usecase7.SytezaAccountsUseCase

class StoreFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BaseStringUseCase {

    /**
     * Builds SytezaAccountsUseCase over AccountListStore, the type AdapterSetupFactory produces.
     */
    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): BaseStringUseCase {
        return SytezaAccountsUseCase(receiver.get<AccountListStore>(AccountListStore::class, null, null))
    }

    companion object {
        val instance: StoreFactory = StoreFactory()
    }
}
