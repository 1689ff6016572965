/*
 * Koin definition that answers ClearTokenUseCase requests with a PinTokenAdapter over the scope's
 * LoadUsernameUseCase.
 */
package app.di5

import analytics.ClearTokenUseCase
import app.bridge.PinTokenAdapter
import kotlin.jvm.internal.Lambda
import login.particular.LoadUsernameUseCase
import org.koin.core.scope.Scope

object NetworkStatusFactory : Lambda<ClearTokenUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ClearTokenUseCase> {
    /**
     * Definition parameters are ignored, and this is the only lookup that runs.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        PinTokenAdapter (scope.get(LoadUsernameUseCase::class, null, null))
}
