package app.di5

import app.cache.api.GlobalPositionViewModel
import domain.repository.AccountListStore
import remoteconfig.source.GlobalPositionAccountsRepository

class AdapterSetupFactory : (e10.a, b10.a) -> AccountListStore {

    override fun invoke(receiver: e10.a, it: b10.a): AccountListStore {
        // GlobalPositionViewModel backs this AccountListStore, the type that StoreFactory
        // consumes.
        return GlobalPositionAccountsRepository(receiver.g<GlobalPositionViewModel>(GlobalPositionViewModel::class, null, null))
    }

    companion object {
        val instance: AdapterSetupFactory = AdapterSetupFactory()
    }
}
