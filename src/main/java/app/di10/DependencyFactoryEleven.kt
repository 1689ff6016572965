/*
 * Assembles a SessionAwareViewModel from six scope lookups: an ErrorRetryPolicy and five analytics
 * use cases.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.errors.ErrorRetryPolicy
import org.koin.core.scope.Scope
import selrelio.viewmodel.SessionAwareViewModel

private object DependencyFactoryEleven : Function2<Scope, org.koin.core.parameter.DefinitionParameters, SessionAwareViewModel> {
    /**
     * The arguments are passed by position, so their order must follow the view model's
     * constructor. Each scope.get runs in the written order, and any type with no definition makes
     * the whole build throw.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): SessionAwareViewModel =
        SessionAwareViewModel(
            scope.get<ErrorRetryPolicy>(),
            scope.get<IsEnabledUseCase>(),
            scope.get<CheckFlagUseCase>(),
            scope.get<VoidUseCase>(),
            scope.get<SendEventUseCase>(),
            scope.get<SendScreenUseCase>(),
        )
}
