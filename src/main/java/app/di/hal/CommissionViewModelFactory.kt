package app.di.hal

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.sendmoney.domain.ExecuteIxviRexUseCase
import domain.HalCashTransferUseCase
import app.errors.ErrorRetryPolicy
import ixvirex.IxviRexFormViewModel
import app.usecases.OverviewPositionUseCase

/**
 * Only the two IxviRex use cases come from this module. The other eight types must be registered
 * elsewhere before this view model is resolved.
 */
object CommissionViewModelFactory : Function2<e10.a, b10.a, IxviRexFormViewModel> {
    override fun invoke(scope: e10.a, parameters: b10.a) = IxviRexFormViewModel(
        executeIxviRexUseCase = scope.g(ExecuteIxviRexUseCase::class, null, null),
        ixviRexTransferUseCase = scope.g(HalCashTransferUseCase::class, null, null),
        overviewUseCase = scope.g(OverviewPositionUseCase::class, null, null),
        languageManager = scope.g(LanguageManager::class, null, null),
        errorRetryPolicy = scope.g(ErrorRetryPolicy::class, null, null),
        isRemoteFlagEnableUseCase = scope.g(IsEnabledUseCase::class, null, null),
        checkRemoteFlagUseCase = scope.g(CheckFlagUseCase::class, null, null),
        voidUseCase = scope.g(VoidUseCase::class, null, null),
        sendEventUseCase = scope.g(SendEventUseCase::class, null, null),
        sendScreenUseCase = scope.g(SendScreenUseCase::class, null, null)
    )
}
