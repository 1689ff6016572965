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
object CommissionViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, IxviRexFormViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters) = IxviRexFormViewModel(
        executeIxviRexUseCase = scope.get(ExecuteIxviRexUseCase::class, null, null),
        ixviRexTransferUseCase = scope.get(HalCashTransferUseCase::class, null, null),
        overviewUseCase = scope.get(OverviewPositionUseCase::class, null, null),
        languageManager = scope.get(LanguageManager::class, null, null),
        errorRetryPolicy = scope.get(ErrorRetryPolicy::class, null, null),
        isRemoteFlagEnableUseCase = scope.get(IsEnabledUseCase::class, null, null),
        checkRemoteFlagUseCase = scope.get(CheckFlagUseCase::class, null, null),
        voidUseCase = scope.get(VoidUseCase::class, null, null),
        sendEventUseCase = scope.get(SendEventUseCase::class, null, null),
        sendScreenUseCase = scope.get(SendScreenUseCase::class, null, null)
    )
}
