package app.di.hal

import hal.cash.data.IxviRexRemoteDataSource
import hal.cash.data.IxviRexRepositoryImpl
import app.recipients.RecentRecipientsStore
import app.transfer.remote.TransferRemoteSource

object IxviRexRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TransferRemoteSource> {
    /**
     * Both IxviRexRemoteDataSource bindings are qualified. The qualifier here selects the
     * network-backed one, not DefaultTransferDataSource.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): TransferRemoteSource {
        // Must match the string registered in IxviRexModuleDefinition.
        val remoteQualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named("HAL_CASH_REMOTE_DATA_SOURCE")
        val remote: IxviRexRemoteDataSource = scope.get(IxviRexRemoteDataSource::class, remoteQualifier, null)
        val recentStore: RecentRecipientsStore = scope.get(RecentRecipientsStore::class, null, null)
        return IxviRexRepositoryImpl(remote, scope.get())
    }
}
