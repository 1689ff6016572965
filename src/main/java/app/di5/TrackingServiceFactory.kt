/*
 * Koin definition that answers StringParamUseCase requests with a SessionPinAdapter over the
 * scope's GetPinUC.
 */
package app.di5

import app.bridge.SessionPinAdapter
import app.session.usecase.GetPinUC
import app.usecase.base.StringParamUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object TrackingServiceFactory : Lambda<StringParamUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, StringParamUseCase> {

    /**
     * One lookup by class with no qualifier; definition parameters are ignored.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SessionPinAdapter (scope.get(GetPinUC::class, null, null))
}
