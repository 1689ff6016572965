package app.di.hal

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import hal.cash.data.IxviRexRemoteDataSource
import app.ixvirex.remote.RemoteIxviRexDataSource
import app.session.TalratiaCommands

object NetworkDataSourceFactory : Function2<e10.a, b10.a, IxviRexRemoteDataSource> {
    /**
     * Both dependencies are resolved without a qualifier, so they must be registered by other
     * modules.
     */
    override fun invoke(scope: e10.a, parameters: b10.a): IxviRexRemoteDataSource = RemoteIxviRexDataSource(
        networkIntegration = scope.g(NetworkIntegrationInterface::class, null, null),
        talratiaCommands = scope.g(TalratiaCommands::class, null, null)
    )
}
