/*
 * Koin definition function that builds a RemoteIxviRexDataSource from two scope lookups, typed by
 * its constructor parameters. IxviRexModuleDefinition registers it as a factory under the remote
 * qualifier.
 */
package app.di.hal

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import hal.cash.data.IxviRexRemoteDataSource
import app.ixvirex.remote.RemoteIxviRexDataSource
import app.session.TalratiaCommands

object NetworkDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IxviRexRemoteDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IxviRexRemoteDataSource = RemoteIxviRexDataSource(
            networkProvider = scope.get(),
            talratiaProvider = scope.get()
        )
}
