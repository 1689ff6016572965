/*
 * Koin definition that answers IsEnabledUseCase requests with a LoggedInAdapter over the scope's
 * IsLoggedUC.
 */
package app.di5

import analytics.IsEnabledUseCase
import app.bridge.LoggedInAdapter
import app.session.usecase.IsLoggedUC
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object RemoteSourceFactory : Lambda<IsEnabledUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, IsEnabledUseCase> {
    /**
     * SessionCoordinatorFactory resolves IsEnabledUseCase, the type returned here.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        LoggedInAdapter (
            scope.get(IsLoggedUC::class, null, null)
        )
}
