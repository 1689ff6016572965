/*
 * Koin definition that answers CheckFlagUseCase requests with a SessionExpiredAdapter over the
 * scope's IsSessionExpiredUC; definition parameters are ignored.
 */
package app.di5

import analytics.CheckFlagUseCase
import app.bridge.SessionExpiredAdapter
import app.session.usecase.IsSessionExpiredUC
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ConfigRepositoryFactory : Lambda<CheckFlagUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, CheckFlagUseCase> {
    /**
     * SessionCoordinatorFactory resolves CheckFlagUseCase, the type returned here.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SessionExpiredAdapter(
            scope.get(IsSessionExpiredUC::class, null, null)
        )
}
