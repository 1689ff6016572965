/*
 * Koin definition that answers PinOption requests with a SaveSessionPinAdapter over the scope's
 * SaveSessionPinUseCase.
 */
package app.di5

import app.bridge.SaveSessionPinAdapter
import app.session.options.PinOption
import app.session.usecase.SaveSessionPinUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object NotificationServiceFactory : Lambda<PinOption>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, PinOption> {
    /**
     * One lookup by class with no qualifier; definition parameters are unused.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SaveSessionPinAdapter (
            scope.get(SaveSessionPinUseCase::class, null, null)
        )
}
