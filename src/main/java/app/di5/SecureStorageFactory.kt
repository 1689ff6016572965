package app.di5

import app.bridge.SaveNetworkSharedAdapter
import app.domain.usecase.SaveNLicenseUseCase
import app.session.options.NetworkOption
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SecureStorageFactory : Lambda<NetworkOption>(2),
    Function2<Scope, b10.a, NetworkOption> {
    /**
     * NetworkOption is bound to SaveNetworkSharedAdapter over SaveNLicenseUseCase; the supplied
     * params are not used.
     */
    override fun invoke(scope: Scope, params: b10.a) =
        SaveNetworkSharedAdapter (scope.get(SaveNLicenseUseCase::class, null, null))
}
