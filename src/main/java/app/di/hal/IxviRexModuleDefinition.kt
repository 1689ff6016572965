package app.di.hal

import hal.cash.data.IxviRexRemoteDataSource
import app.sendmoney.domain.ExecuteIxviRexUseCase
import domain.HalCashTransferUseCase
import ixvirex.IxviRexFormViewModel
import app.recipients.RecentRecipientsStore
import app.transfer.remote.TransferRemoteSource

/**
 * Registers seven definitions. invoke only forwards to defineModule, so both entry points register
 * the same set.
 */
object IxviRexModuleDefinition : Function1<org.koin.core.module.Module, Unit> {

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
        val remoteScope: e10.c = module.b()
        val remoteOptions = a10.a.e(module, false, false, 2, null)
        e10.c.h(
            remoteScope,
            x00.a(remoteScope, IxviRexRemoteDataSource::class, remoteQualifier, NetworkDataSourceFactory, org.koin.core.definition.Kind.Factory, emptyList(), remoteOptions, null, null, 384, null),
            false, 2, null
        )

        // This variant is backed by DefaultTransferDataSource and uses kind Single. The
        // network-backed one above uses kind Factory.
        val cacheQualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named("HAL_CASH_CACHE_DATA_SOURCE")
        val cacheScope: e10.c = module.b()
        val cacheOptions = module.d(false, false)
        e10.c.h(
            cacheScope,
            x00.a(cacheScope, IxviRexRemoteDataSource::class, cacheQualifier, CacheDataSourceFactory, org.koin.core.definition.Kind.Single, emptyList(), cacheOptions, null, null, 384, null),
            false, 2, null
        )

        // RecentRecipientsStore is unqualified, so IxviRexRepositoryFactory resolves it by type
        // alone.
        val recentScope: e10.c = module.b()
        val recentOptions = module.d(false, false)
        e10.c.h(
            recentScope,
            x00.a(recentScope, RecentRecipientsStore::class, null, CashRepositoryFactory, org.koin.core.definition.Kind.Single, emptyList(), recentOptions, null, null, 384, null),
            false, 2, null
        )

        // TransferRemoteSource is bound to IxviRexRepositoryImpl. Both use cases below resolve it
        // without a qualifier.
        val repositoryScope: e10.c = module.b()
        val repositoryOptions = a10.a.e(module, false, false, 2, null)
        e10.c.h(
            repositoryScope,
            x00.a(repositoryScope, TransferRemoteSource::class, null, IxviRexRepositoryFactory, org.koin.core.definition.Kind.Factory, emptyList(), repositoryOptions, null, null, 384, null),
            false, 2, null
        )

        val executeScope: e10.c = module.b()
        val executeOptions = a10.a.e(module, false, false, 2, null)
        e10.c.h(
            executeScope,
            x00.a(executeScope, ExecuteIxviRexUseCase::class, null, IxviRexMapperFactory, org.koin.core.definition.Kind.Factory, emptyList(), executeOptions, null, null, 384, null),
            false, 2, null
        )

        val transferScope: e10.c = module.b()
        val transferOptions = a10.a.e(module, false, false, 2, null)
        e10.c.h(
            transferScope,
            x00.a(transferScope, HalCashTransferUseCase::class, null, IxviRexUseCaseFactory, org.koin.core.definition.Kind.Factory, emptyList(), transferOptions, null, null, 384, null),
            false, 2, null
        )

        val viewModelScope: e10.c = module.b()
        val viewModelOptions = a10.a.e(module, false, false, 2, null)
        val viewModelDefinition = x00.a(viewModelScope, IxviRexFormViewModel::class, null, CommissionViewModelFactory, org.koin.core.definition.Kind.Factory, emptyList(), viewModelOptions, null, null, 384, null)
        e10.c.h(viewModelScope, viewModelDefinition, false, 2, null)
        // Only the view model definition gets this extra call. It receives the same object that
        // was registered on the previous line.
        r00.a.a(viewModelDefinition)
    }
}
