package app.actions

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import app.card.CardType
import app.util2.CurrencyUtils
import ui.errordialog.Event
import app.date.LanguageManager
import app.offer.Amount
import app.model.Operation
import app.product.ProductType
import app.banking.model.Result
import app.analytics2.AnalyticsEventFactory
import app.transfer.mapper.toDomainTransfer
import app.transfer.mapper.toSummaryModel
import app.favorites.TransferDetail
import app.transfer2.TransferOperation
import app.transfer.operation.TransferReference
import app.transfer2.TransferableAccount
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import app.transfer.view.ProductItem
import app.transfer.view.TransferIcon
import app.transfer.vo.ObvaNixCommission
import app.obvanix.TransferRequest
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import com.teldelix.widgets.components.iconBank.IconBankView
import androidx.lifecycle.viewModelScope
import app.errors.ErrorRetryPolicy

open class InternalTransferViewModel<T : BaseViewModel.UiEvent, E : BaseViewModel.UiEvent>(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    val localeWrapper: LanguageManager,
    private val executeInternalTransferUC: ClientContractUseCase,
    val checkInternalTransferCommissionUC: InternalTransferUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<InternalTransferViewModel.InternalTransferEvent, E>(errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Mutable form shared across calls. `executeInternalTransfer` stores `commissionVO` here, and
     * `postTransferSuccess` later reads it for the commission amount.
     */
    var transferState = TransferRequest.Form()

    fun executeInternalTransfer() {
        setLoading(true)
        // This runs `checkInternalTransferCommissionUC` and fills in the commission summary. The
        // actual transfer is sent by `checkCommission`.
        checkInternalTransferCommissionUC.execute(
            viewModelScope,
            InternalTransferUseCase.Params(transferState.toDomainTransfer())
        ) { result ->
            if (result is Result.Success) {
                setLoading(false)
                val summary = result.data.toSummaryModel()
                transferState.commissionVO = summary
                // Commission text comes first, then the formatted transfer amount.
                mutableContentEvents.postValue(
                    Event(
                        InternalTransferEvent.ShowCommissions(
                            CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(), summary.amount, summary.currency),
                            CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(), transferState.amount.cents, transferState.amount.currency)
                        )
                    )
                )

                // A null or non-zero commission records the commission analytics event. Exactly 0
                // posts `Empty` instead.
                if (summary.amount == null || summary.amount != 0L) {
                    showSimpleDialog()
                } else {
                    mutableContentEvents.postValue(Event(InternalTransferEvent.Empty))
                }
            } else if (result is Result.Failure) {
                // Only records the commission analytics event; no dialog is shown by this call.
                showSimpleDialog()
                showErrorDialogFor(result.error) {
                    mutableContentEvents.postValue(
                        Event(
                            InternalTransferEvent.ShowAmount(
                                CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(), transferState.amount.cents, transferState.amount.currency)
                            )
                        )
                    )
                }
            }
        }
    }

    fun checkCommission() {
        setLoading(true)
        // Sends the transfer through `executeInternalTransferUC`. "S" or "N" selects the completed
        // or error analytics event.
        executeInternalTransferUC.execute(
            viewModelScope,
            ClientContractUseCase.Params(transferState.toDomainTransfer())
        ) { result ->
            if (result is Result.Success) {
                setLoading(false)
                postTransferSuccess(transferState, result.data)
                showResultMessage("S")
            } else if (result is Result.Failure) {
                handleError(result.error)
                showResultMessage("N")
            }
        }
    }

    fun buildTransferIcon(
        transferableVO: TransferableAccount?,
        isFrom: Boolean
    ): TransferIcon {
        // Virtual takes precedence over debit. The debit icon is used only for the destination
        // (`isFrom` false). A null account or any non-card type falls back to `Account`.
        var icon: TransferIcon = when {
            transferableVO != null && transferableVO.type == ProductType.CARD -> when {
                transferableVO.isVirtual -> TransferIcon.VirtualCard()
                transferableVO.brand == CardType.Debit && !isFrom -> TransferIcon.DebitCard()
                else -> TransferIcon.Card()
            }
            else -> TransferIcon.Account()
        }
        // Attach the image source matching the icon kind
        icon = when (icon) {
            is TransferIcon.Account -> TransferIcon.Account(IconBankView.Source.Bank(transferableVO?.bankEntity))
            is TransferIcon.Card -> TransferIcon.Card(IconBankView.Source.Url(transferableVO?.imageUrl))
            is TransferIcon.VirtualCard -> TransferIcon.VirtualCard(IconBankView.Source.Url(transferableVO?.imageUrl))
            else -> icon
        }
        // A `DebitCard` icon falls through to `else` and is returned without an image source.
        return icon
    }

    fun showResultMessage(ok: String) {
        // Any origin other than `ACCOUNT`, including a null origin, is labelled "tarjetas".
        val affordedThing = if (transferState.originAccount?.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        // Only the exact string "S" counts as success; anything else records the error event.
        val event = if (ok == "S")
            AnalyticsEventFactory.completedEvent(affordedThing)
        else
            AnalyticsEventFactory.errorEvent(affordedThing)

        event.let {
            trackEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * Returns an empty string when no cents are set.
     */
    fun getFormattedAmount() =
        transferState.amount.cents?.let {
            CurrencyUtils.formatAmountWithCurrency(localeWrapper.getLocale(),
                    it,
                transferState.amount.code
            )
        } ?: ""

    fun postTransferSuccess(internalTransferVO: TransferRequest.Form, response: TransferDetail) {
        val type = TransferOperation.Type.INTERNAL
        val operationCode = Operation.Transfer.Internal.code
        val reference = TransferReference(response.operationId, operationCode, internalTransferVO.concept)
        val commissionCents = internalTransferVO.commissionVO?.amount
        // The decimal comma is converted before parsing, so "1,50" becomes 1.5. Unparseable text
        // gives null.
        val commissionValue = internalTransferVO.commissionVO?.amountText?.replace(",", ".")?.toDoubleOrNull()
        val transferSuccess = TransferOperation.Transfer(
            internalTransferVO.description,
            internalTransferVO.amount,
            ProductItem(
                title = internalTransferVO.originAccount?.alias,
                subtitle = internalTransferVO.originAccount?.number,
                description = internalTransferVO.originAccount?.balance,
                isOrigin = true,
                icon = buildTransferIcon(internalTransferVO.originAccount, true),
                footer = internalTransferVO.originAccount?.holder
            ),
            ProductItem(
                title = internalTransferVO.destinationAccount?.alias,
                subtitle = internalTransferVO.destinationAccount?.number,
                description = internalTransferVO.destinationAccount?.balance,
                isOrigin = false,
                icon = buildTransferIcon(internalTransferVO.destinationAccount, false)
            ),
            internalTransferVO.schedule,
            reference,
            Amount(
                commissionValue,
                commissionCents,
                internalTransferVO.commissionVO?.code,
                internalTransferVO.commissionVO?.currency
            ),
            type = type
        )
        // `setValue` must run on the main thread, unlike the `postValue` calls elsewhere.
        mutableContentEvents.value = Event(InternalTransferEvent.TransferSuccess(transferSuccess))
    }

    fun showSimpleDialog() {
        val affordedThing = if (transferState.originAccount?.type == ProductType.ACCOUNT) "cuentas" else "tarjetas"
        val event = AnalyticsEventFactory.commissionEvent(affordedThing)
        event.let {
            trackEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * One-shot UI events, each delivered wrapped in `Event`.
     */
    sealed class InternalTransferEvent : BaseViewModel.UiError() {
        class ShowAmount(private val amount: String) : InternalTransferEvent() {
            fun getAmount(): String {
                return amount
            }
        }
        class ShowTransferable(private val transferableVO: TransferRequest) : InternalTransferEvent() {
            fun getTransferableVO(): TransferRequest {
                return transferableVO
            }
        }
        class ShowCommissions(private val commission: String, private val amount: String) : InternalTransferEvent() {
            fun getAmount() = amount
            fun getCommission() = commission
        }
        class ShowObvaNixCommission(private val obvaNixCommissionVO: ObvaNixCommission) : InternalTransferEvent() {
            fun getObvaNixCommissionVO() = obvaNixCommissionVO
        }
        class TransferSuccess(private val successTransfer: TransferOperation) : InternalTransferEvent() {
            fun getSuccessTransfer() = successTransfer
        }
        class ShowTransferableAlt(private val transferableVO: TransferRequest) : InternalTransferEvent() {
            fun getTransferableVO(): TransferRequest {
                return transferableVO
            }
        }
        /**
         * Posted when the checked commission is exactly zero.
         */
        object Empty : InternalTransferEvent()



    }
}
