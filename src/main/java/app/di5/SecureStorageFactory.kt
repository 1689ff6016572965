/*
 * Koin definition that answers NetworkOption requests with a SaveNetworkSharedAdapter over the
 * scope's SaveNLicenseUseCase.
 */
package app.di5

import app.bridge.SaveNetworkSharedAdapter
import app.domain.usecase.SaveNLicenseUseCase
import app.session.options.NetworkOption
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SecureStorageFactory : Lambda<NetworkOption>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, NetworkOption> {
    /**
     * Parameters are ignored, and the single lookup uses no qualifier.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SaveNetworkSharedAdapter (scope.get(SaveNLicenseUseCase::class, null, null))
}
