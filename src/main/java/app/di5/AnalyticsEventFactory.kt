package app.di5

import app.callara.SytezaViewModelBase
import app.cache.api.GlobalPositionViewModel
import app.usecase7.AccountDetailsUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object AnalyticsEventFactory : Lambda<SytezaViewModelBase>(2),
    Function2<Scope, b10.a, SytezaViewModelBase> {
    /**
     * SytezaViewModelBase is bound to AccountDetailsUseCase, which needs only
     * GlobalPositionViewModel; params are ignored.
     */
    override fun invoke(scope: Scope, params: b10.a) =
        AccountDetailsUseCase(scope.get(GlobalPositionViewModel::class, null, null))
}
