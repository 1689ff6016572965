/*
 * Koin definition function whose every call builds a new DefaultTransferDataSource and ignores
 * both the scope and the definition parameters.
 */
package app.di.hal

import hal.cash.data.IxviRexRemoteDataSource
import app.recipients.DefaultTransferDataSource

object CacheDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IxviRexRemoteDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IxviRexRemoteDataSource = DefaultTransferDataSource()
}
