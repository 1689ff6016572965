/*
 * Builds an AccountListStore by resolving GlobalPositionViewModel from the Koin scope and wrapping
 * it in a new GlobalPositionAccountsRepository, and the companion holds one shared factory object.
 */
package app.di5

import app.cache.api.GlobalPositionViewModel
import domain.repository.AccountListStore
import remoteconfig.source.GlobalPositionAccountsRepository

class AdapterSetupFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> AccountListStore {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): AccountListStore {
        // The null qualifier and null parameters ask for the unqualified GlobalPositionViewModel
        // definition.
        return GlobalPositionAccountsRepository(receiver.get<GlobalPositionViewModel>(GlobalPositionViewModel::class, null, null))
    }

    companion object {
        val instance: AdapterSetupFactory = AdapterSetupFactory()
    }
}
