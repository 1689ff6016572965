package app.di.hal

import hal.cash.data.IxviRexRemoteDataSource
import app.recipients.DefaultTransferDataSource

object CacheDataSourceFactory : Function2<e10.a, b10.a, IxviRexRemoteDataSource> {
    /**
     * Takes no dependencies and ignores both scope and parameters.
     */
    override fun invoke(scope: e10.a, parameters: b10.a): IxviRexRemoteDataSource = DefaultTransferDataSource()
}
