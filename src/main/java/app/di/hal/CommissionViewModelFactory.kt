/*
 * Koin definition function that assembles IxviRexFormViewModel from ten dependencies taken from
 * the calling scope. Each argument is a lookup with no qualifier and no parameters, so every one
 * of those types needs exactly one unqualified binding visible from that scope, or Koin fails when
 * the view model is requested.
 */
package app.di.hal

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.sendmoney.domain.ExecuteIxviRexUseCase
import halcashusecase.GetRecentRecipientUseCase
import app.errors.ErrorRetryPolicy
import ixvirex.IxviRexFormViewModel
import app.usecases.OverviewPositionUseCase

/**
 * Only the two IxviRex use cases come from this module. The other eight types must be registered
 * elsewhere before this view model is resolved.
 */
object CommissionViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IxviRexFormViewModel> {
    /**
     * The two use-case lookups pass their class explicitly, and the other eight rely on Kotlin
     * inferring the type from the constructor parameter.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters) = IxviRexFormViewModel(
            executeIxviRex = scope.get(ExecuteIxviRexUseCase::class, null, null),
            getRecentRecipient = scope.get(GetRecentRecipientUseCase::class, null, null),
            getTransferableListUC = scope.get(),
            localeWrapper = scope.get(),
            errorHandler = scope.get(),
            isLoggedUC = scope.get(),
            isSessionExpiredUC = scope.get(),
            clearCacheSessionUC = scope.get(),
            registerActionEvent = scope.get(),
            registerScreenEvent = scope.get()
        )
}
