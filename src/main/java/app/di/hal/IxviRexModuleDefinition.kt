/*
 * Registers the IxviRex dependency graph in a Koin module: two qualified data sources, the
 * recent-recipients store, the TransferRemoteSource repository, two use cases and the form view
 * model. Koin calls invoke while it builds the module, and each definition's factory object runs
 * later, either on first lookup or on every lookup, depending on its kind. Resolution flows from
 * the view model through the use cases to the repository, which resolves the network data source
 * and the recipients store.
 */
package app.di.hal

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import hal.cash.data.IxviRexRemoteDataSource
import app.sendmoney.domain.ExecuteIxviRexUseCase
import halcashusecase.GetRecentRecipientUseCase
import ixvirex.IxviRexFormViewModel
import app.recipients.RecentRecipientsStore
import app.transfer.remote.TransferRemoteSource

object IxviRexModuleDefinition : Function1<org.koin.core.module.Module, Unit> {

    /**
     * Koin's module DSL hands the module in here, and all registration happens in defineModule.
     */
    override fun invoke(module: org.koin.core.module.Module) {
        defineModule(module)
    }

    /**
     * Registra cada definicao no escopo raiz do modulo; as duas fontes IxviRex
     * sao distinguidas pelos qualificadores nomeados.
     */
    fun defineModule(module: org.koin.core.module.Module) {
        // Two definitions bind IxviRexRemoteDataSource, so each needs its own qualifier.
        // IxviRexRepositoryFactory looks this one up by the same string, so the two literals must
        // stay identical.
        val remoteQualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named("HAL_CASH_REMOTE_DATA_SOURCE")
        val remoteScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val remoteOptions = module.makeOptions(false)
        // Kind.Factory means each lookup with this qualifier runs NetworkDataSourceFactory again,
        // so no two repositories share a remote data source instance.
        remoteScope.save(org.koin.core.definition.BeanDefinition(remoteScope, IxviRexRemoteDataSource::class, remoteQualifier, NetworkDataSourceFactory, org.koin.core.definition.Kind.Factory, emptyList(), remoteOptions), false)

        val cacheQualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named("HAL_CASH_CACHE_DATA_SOURCE")
        val cacheScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val cacheOptions = module.makeOptions(false, false)
        // Kind.Single means the first lookup with the cache qualifier creates one
        // DefaultTransferDataSource, which is then reused for the rest of the container's life.
        cacheScope.save(org.koin.core.definition.BeanDefinition(cacheScope, IxviRexRemoteDataSource::class, cacheQualifier, CacheDataSourceFactory, org.koin.core.definition.Kind.Single, emptyList(), cacheOptions), false)

        // RecentRecipientsStore is unqualified, so IxviRexRepositoryFactory resolves it by type
        // alone.
        val recentScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val recentOptions = module.makeOptions(false, false)
        // This is a single, so every consumer shares one RecentRecipientsPreferences instance.
        recentScope.save(org.koin.core.definition.BeanDefinition(recentScope, RecentRecipientsStore::class, null, CashRepositoryFactory, org.koin.core.definition.Kind.Single, emptyList(), recentOptions), false)

        // TransferRemoteSource is bound to IxviRexRepositoryImpl. Both use cases below resolve it
        // without a qualifier.
        val repositoryScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val repositoryOptions = module.makeOptions(false)
        // This is a factory, so ExecuteIxviRexUseCase and GetRecentRecipientUseCase each get their
        // own IxviRexRepositoryImpl, and a new one is built whenever either is resolved.
        repositoryScope.save(org.koin.core.definition.BeanDefinition(repositoryScope, TransferRemoteSource::class, null, IxviRexRepositoryFactory, org.koin.core.definition.Kind.Factory, emptyList(), repositoryOptions), false)

        val executeScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val executeOptions = module.makeOptions(false)
        executeScope.save(org.koin.core.definition.BeanDefinition(executeScope, ExecuteIxviRexUseCase::class, null, IxviRexMapperFactory, org.koin.core.definition.Kind.Factory, emptyList(), executeOptions), false)

        val transferScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val transferOptions = module.makeOptions(false)
        transferScope.save(org.koin.core.definition.BeanDefinition(transferScope, GetRecentRecipientUseCase::class, null, IxviRexUseCaseFactory, org.koin.core.definition.Kind.Factory, emptyList(), transferOptions), false)

        val viewModelScope: org.koin.core.scope.ScopeDefinition = module.rootScope
        val viewModelOptions = module.makeOptions(false)
        // The view model is also a factory, so each request builds a new IxviRexFormViewModel
        // along with new use cases and repositories beneath it.
        val viewModelDefinition = org.koin.core.definition.BeanDefinition(viewModelScope, IxviRexFormViewModel::class, null, CommissionViewModelFactory, org.koin.core.definition.Kind.Factory, emptyList(), viewModelOptions)
        viewModelScope.save(viewModelDefinition, false)
        // Flags the definition as a view model so that Koin's androidx view-model lookups accept
        // it.
        viewModelDefinition.setIsViewModel()
    }
}
