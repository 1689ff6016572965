/*
 * Decides which receipt screen to open and publishes that choice as a view state. openReceipt
 * converts the incoming receipt details, looks up a selectable account or card matching their
 * hashId, and reads a cached flag. The sealed ReceiptViewState subtypes carry the result to the
 * observer of contentUiState. Only a found match leads to OpenBarcode, and only then does a state
 * carry a source.
 */
package app.dornefen

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.accountselector.AccountCardSelectorItem
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.mapper4.toTransferReceipt
import app.payment.model.ListItem
import app.talrelor.GetNActivaUC
import app.usecase.core.CacheCheckUseCase
import app.usecase.core.OverviewUseCase
import ui.errordialog.Event
import usecases.UseCase

class OpenReceiptViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val isTalreLorOnBoardingShowedUC: CacheCheckUseCase,
    private val getAccountsCardsCanPayReceiptsForSelectorUC: OverviewUseCase
) : BaseViewModel<OpenReceiptViewModel.ReceiptViewState,BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    // Goes straight to the barcode once the on-boarding has been shown, otherwise to the on-boarding
    fun openReceipt(parameters: GetNActivaUC.ReceiptDetails) {
        // The converted item may be null. Its presence alone sets comesFromDeepLink in both full
        // states, so details that convert to null always give comesFromDeepLink false.
        val receiptVO = parameters.toTransferReceipt()
        // A null hashId skips the lookup and falls to the last line, which posts an on-boarding
        // state with no source. Every branch ends in postValue, which returns Unit, so the elvis
        // fallbacks run only when hashId is null or no item matches. Exactly one state is posted
        // per call.
        parameters.hashId?.let { hashId ->
            getAccountsCardsCanPayReceiptsForSelectorUC.execute(Any()).find { it.accountNumber == hashId }
                ?.let {
                    // The flag is read only after a matching account is found. With no match, the
                    // on-boarding opens whatever the flag holds.
                    if (isTalreLorOnBoardingShowedUC.execute(UseCase.UseCaseEmpty())) {
                        contentUiState().postValue(
                            Event(
                                ReceiptViewState.OpenBarcode(
                                    comesFromDeepLink = receiptVO != null,
                                    receiptVO = receiptVO,
                                    source = it
                                )
                            )
                        )
                    } else {
                        contentUiState().postValue(
                            Event(
                                ReceiptViewState.OpenOnBoarding(
                                    comesFromDeepLink = receiptVO != null,
                                    source = it,
                                    receiptVO = receiptVO
                                )
                            )
                        )
                    }
                } ?: contentUiState().postValue(
                Event(
                    ReceiptViewState.OpenOnBoarding(
                        receiptVO = receiptVO
                    )
                )
            )
        } ?: contentUiState().postValue(Event(ReceiptViewState.OpenOnBoarding(receiptVO = receiptVO)))
    }

    /**
     * Extending UiError lets these states travel through contentUiState. OpenOnBoarding defaults
     * every field, so the fallback branches pass only receiptVO, while OpenBarcode requires all
     * three.
     */
    sealed class ReceiptViewState : BaseViewModel.UiError() {
        data class OpenOnBoarding(
            val receiptVO: ListItem? = null,
            val source: AccountCardSelectorItem? = null,
            val comesFromDeepLink: Boolean = false
        ) : ReceiptViewState()

        data class OpenBarcode(
            val source: AccountCardSelectorItem?,
            val receiptVO: ListItem?,
            val comesFromDeepLink: Boolean
        ) : ReceiptViewState()

    }
}
