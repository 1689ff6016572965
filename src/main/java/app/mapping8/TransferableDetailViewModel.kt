/*
 * Drives a payment-options screen for one source account. Selecting an account stores it and posts
 * a visibility for each option from the account's list of available operation names. Operation
 * requests and item taps become navigation events that carry the stored account. The
 * `transferable` field is the shared state: every emitter and the screen analytics read it. An
 * account must therefore be selected before an operation is handled, or every event except Syteza
 * config is dropped. The members at the end expose the same LiveData and actions under a second
 * set of names.
 */
package app.mapping8

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.AccountKind
import app.action.BaseViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.mapping3.transformDetails
import app.offer.Operations.PaymentOperation
import app.offer.Operations.PaymentOperation.AccountTransfersOperation
import app.offer.Operations.PaymentOperation.SytezaConfigOperation
import app.offer.Operations.PaymentOperation.SytezaOperation
import app.offer.Operations.PaymentOperation.MobilePaymentsOperation
import app.offer.Operations.PaymentOperation.MoneySendOperation
import app.offer.Operations.PaymentOperation.TransfersOperation
import app.transfer2.TransferableAccount
import app.usecases.OverviewPositionUseCase
import sendmoney.product.ProductTypeMapper
import ui.errordialog.Event
import java.util.Locale

class TransferableDetailViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val getTransferableListUC: OverviewPositionUseCase,
    private val registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Pairs the account with the locale read from `localeWrapper` at the moment of emission, not
     * at selection time.
     */
    private val transferableLocale = MutableLiveData<Event<Pair<TransferableAccount, Locale>>>()
    /**
     * Every entry point starts VISIBLE until a selected account posts its real operations. Syteza
     * config has no visibility of its own.
     */
    private val transfersVisibility = MutableLiveData<Int?>(View.VISIBLE)
    private val accountTransfersEvent = MutableLiveData<Event<TransferableAccount>>()
    private val accountTransfersVisibility = MutableLiveData<Int?>(View.VISIBLE)
    private val mobilePaymentsEvent = MutableLiveData<Event<TransferableAccount>>()
    private val mobilePaymentsVisibility = MutableLiveData<Int?>(View.VISIBLE)
    private val sytezaEvent = MutableLiveData<Event<TransferableAccount>>()
    private val sytezaConfigEvent = MutableLiveData<Event<TransferableAccount?>>()
    private val sytezaVisibility = MutableLiveData<Int?>(View.VISIBLE)


    /**
     * Null until `selectTransferable` stores an account. It stays unchanged when a lookup finds
     * nothing.
     */
    private var transferable: TransferableAccount? = null

    fun getSytezaVisibility(): LiveData<Int?> = sytezaVisibility
    fun getMobilePaymentsVisibility(): LiveData<Int?> = mobilePaymentsVisibility
    fun getAccountTransfersVisibility(): LiveData<Int?> = accountTransfersVisibility
    fun getTransferableLocale(): LiveData<Event<Pair<TransferableAccount, Locale>>> = transferableLocale
    fun getAccountTransfersEvent(): LiveData<Event<TransferableAccount>> = accountTransfersEvent
    fun getSytezaEvent(): LiveData<Event<TransferableAccount>> = sytezaEvent
    fun getSytezaConfigEvent(): LiveData<Event<TransferableAccount?>> = sytezaConfigEvent
    fun getMobilePaymentsEvent(): LiveData<Event<TransferableAccount>> = mobilePaymentsEvent
    fun getTransfersVisibility(): LiveData<Int?> = transfersVisibility


    /**
     * Operations without a branch here, such as `MoneySendOperation`, are silently ignored.
     */
    fun handleOperation(operationType: PaymentOperation) {
        when (operationType) {
            is TransfersOperation -> emitTransferableLocale()
            is AccountTransfersOperation -> emitAccountTransfersEvent()
            is MobilePaymentsOperation -> emitMobilePaymentsEvent()
            is SytezaOperation -> emitSytezaEvent()
            is SytezaConfigOperation -> emitSytezaConfigEvent()
            else -> {}
        }
    }

    /**
     * Public, unlike the other emitters. With no account selected, nothing is posted.
     */
    fun emitTransferableLocale() {
        transferable?.let {
            transferableLocale.value = Event(Pair(it, localeWrapper.getLocale()))
        }
    }

    private fun emitAccountTransfersEvent() {
        transferable?.let {
            accountTransfersEvent.value = Event(it)
        }
    }

    private fun emitSytezaEvent() {
        transferable?.let {
            sytezaEvent.value = Event(it)
        }
    }

    /**
     * Unlike the other emitters, this posts even when no account is selected. The event then
     * carries null, which is why its LiveData type is nullable.
     */
    private fun emitSytezaConfigEvent() {
        sytezaConfigEvent.value = Event(transferable)
    }

    private fun emitMobilePaymentsEvent() {
        transferable?.let {
            mobilePaymentsEvent.value = Event(it)
        }
    }

    fun registerCurrentScreen() {
        sendScreenEvent(transferable)
    }

    /**
     * The label depends only on the account kind. A null account and any kind other than ACCOUNT
     * or CARD both get the third label.
     */
    private fun sendScreenEvent(transferable: TransferableAccount?) {
        val productType = when (transferable?.type) {
            AccountKind.ACCOUNT -> "cuentas"
            AccountKind.CARD -> "tarjetas"
            else -> "origen_no_seleccionado"
        }

        val productDescriptor = ProductTypeMapper.buildDescriptor(productType)

        // Runs in `viewModelScope`, so the call is tied to this model's lifetime.
        registerScreenEvent.invokeIn(
            viewModelScope,
            SendScreenUseCase.ScreenParams(
                productDescriptor.name,
                productDescriptor.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        )
    }

    /**
     * An account with both IBAN and number is used as given. Otherwise a replacement is built from
     * the first position returned for `MoneySendOperation`, looked up by the account's
     * notification hash id. If the lookup returns nothing, the previous selection and visibilities
     * stay as they were.
     */
    fun selectTransferable(transferable: TransferableAccount) {
        if (transferable.hasIbanAndNumber()) {
            this.transferable = transferable
            updateVisibilities(transferable)
        } else {
            val transfersList = getTransferableListUC.buildPositions(
                OverviewPositionUseCase.PositionParams(
                    MoneySendOperation,
                    false,
                    transferable.notificationHashId ?: ""
                )
            )

            // Only the first position is used; any further positions are ignored.
            if (transfersList.isNotEmpty()) {
                this.transferable = transfersList.first().transformDetails()
                updateVisibilities(this.transferable)
            }
        }
    }

    /**
     * Uses `postValue` rather than setting `value`, so updates are delivered later on the main
     * thread. If `availableOperations` is null, every visibility becomes null rather than GONE.
     * Example: operations containing only TransfersOperation.name give VISIBLE for transfers and
     * GONE for the other three.
     */
    private fun updateVisibilities(transferableAccount: TransferableAccount?) {
        transferableAccount?.let {
            val operations = it.availableOperations
            transfersVisibility.postValue(
                operations?.contains(TransfersOperation.name)?. toVisibility()
            )

            accountTransfersVisibility.postValue(
                operations?.contains(AccountTransfersOperation.name)?.toVisibility()
            )

            mobilePaymentsVisibility.postValue(
                operations?.contains(MobilePaymentsOperation.name)?.toVisibility()
            )

            sytezaVisibility.postValue(
                operations?.contains(SytezaOperation.name)?.toVisibility()
            )
        }
    }

    /**
     * Maps false to GONE rather than INVISIBLE, so a hidden option takes no space in the layout.
     */
    private fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

    // The names under which SendMoneyActivity and the send-money layout's binding (SendMoneyBinding:
    // first item transfers, second own accounts, third IxviRex, fourth Syteza) reach this model.
    val supportSectionNavigation: LiveData<Event<TransferableAccount>> get() = accountTransfersEvent
    val ixviRexNavigation: LiveData<Event<TransferableAccount>> get() = mobilePaymentsEvent
    val featureNavigation: LiveData<Event<TransferableAccount>> get() = sytezaEvent
    val featureNavigationAndFinish: LiveData<Event<TransferableAccount?>> get() = sytezaConfigEvent
    /**
     * Delegates to `selectTransferable`, so both names follow the same selection and lookup rules.
     */
    fun setSource(transferable: TransferableAccount) = selectTransferable(transferable)
    fun setOperation(operation: PaymentOperation) = handleOperation(operation)
    fun onSessionStart() = registerCurrentScreen()
    /**
     * The first item has no click alias here. Its navigation goes through `setOperation` with a
     * TransfersOperation, which emits the account-and-locale pair.
     */
    fun getFirstItemVisibility(): LiveData<Int?> = transfersVisibility
    fun getSecondItemVisibility(): LiveData<Int?> = accountTransfersVisibility
    fun getThirdItemVisibility(): LiveData<Int?> = mobilePaymentsVisibility
    fun getFourthItemVisibility(): LiveData<Int?> = sytezaVisibility
    fun onSecondItemClick() = emitAccountTransfersEvent()
    fun onThirdItemClick() = emitMobilePaymentsEvent()
    fun onFourthItemClick() = emitSytezaEvent()
}
