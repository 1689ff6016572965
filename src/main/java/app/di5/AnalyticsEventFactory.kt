/*
 * Koin definition that answers SytezaViewModelBase requests with an AccountDetailsUseCase.
 */
package app.di5

import app.callara.SytezaViewModelBase
import app.cache.api.GlobalPositionViewModel
import app.usecase7.AccountDetailsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 and implements Function2, so Koin can call it directly as a
 * definition taking a scope and parameters.
 */
object AnalyticsEventFactory : Lambda<SytezaViewModelBase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, SytezaViewModelBase> {
    /**
     * SytezaViewModelBase is bound to AccountDetailsUseCase, which needs only
     * GlobalPositionViewModel; params are ignored.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        AccountDetailsUseCase(scope.get(GlobalPositionViewModel::class, null, null))
}
