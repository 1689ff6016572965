package app.di.hal

import hal.cash.data.IxviRexRemoteDataSource
import hal.cash.data.IxviRexRepositoryImpl
import app.recipients.RecentRecipientsStore
import app.transfer.remote.TransferRemoteSource

object IxviRexRepositoryFactory : Function2<e10.a, b10.a, TransferRemoteSource> {
    /**
     * Both IxviRexRemoteDataSource bindings are qualified. The qualifier here selects the
     * network-backed one, not DefaultTransferDataSource.
     */
    override fun invoke(scope: e10.a, parameters: b10.a): TransferRemoteSource {
        // Must match the string registered in IxviRexModuleDefinition.
        val remoteQualifier: c10.c = c10.b.b("HAL_CASH_REMOTE_DATA_SOURCE")
        val remote: IxviRexRemoteDataSource = scope.g(IxviRexRemoteDataSource::class, remoteQualifier, null)
        val recentStore: RecentRecipientsStore = scope.g(RecentRecipientsStore::class, null, null)
        return IxviRexRepositoryImpl(
            remote = remote,
            recentStore = recentStore
        )
    }
}
