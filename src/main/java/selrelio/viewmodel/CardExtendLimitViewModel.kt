/*
 * Backs a card detail screen covering limits, permissions and limit-extension eligibility. Until
 * setCard stores a card, the methods that read it return false or null, do nothing, or pass a null
 * card along. setCard is the entry point: it publishes the permission flags, the pending and
 * enabled states, the limit list and the pay modality. For cards whose choice is Accept, it also
 * loads the balance detail, which in turn fetches or reuses the extend-limit data. Results are
 * wrapped in Event and published through LiveData, and navigation goes through
 * mutableContentEvents as CardAction values.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.action.BaseViewModel.UiEvent
import app.banking.model.Result
import app.card.action.CardAction
import app.offer.Operations.CardOperation
import app.card.vo.AmountBalancePercentage
import app.card.vo.BalanceAndExtendLimitVO as BalanceAndExtendLimit
import app.card.vo.CurrencyFormat
import app.card.vo.LimitItem
import app.card.vo.Period
import app.color.mapping.MovementMappers
import app.config.LimitDefaults
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.util2.CurrencyUtils
import card.operations.GetExtendLimitCardInitAndSaveUC
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.Choice
import payment.model.ExtendLimitCardInit
import payment.model.PayModality
import ui.errordialog.Event

class CardExtendLimitViewModel(
        errorHandler: ErrorRetryPolicy,
        isLoggedUC: IsEnabledUseCase,
        isSessionExpiredUC: CheckFlagUseCase,
        clearCacheSessionUC: VoidUseCase,
        registerActionEvent: SendEventUseCase,
        registerScreenEvent: SendScreenUseCase,
        private val localeWrapper: LanguageManager,
        private val configurationProvider: AppConfig,
        private val getExtendLimitCardInitAndSaveUC: GetExtendLimitCardInitAndSaveUC,
) : BaseViewModel<CardAction, UiEvent>(
        errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    private var card: CardModel? = null

    private val permissions = MutableLiveData<Event<List<Boolean>>>()
    fun getPermissions(): LiveData<Event<List<Boolean>>> = permissions

    private val pendingState = MutableLiveData<Event<Boolean>>()
    fun getPendingState(): LiveData<Event<Boolean>> = pendingState

    private val enabledState = MutableLiveData<Event<Boolean>>()
    fun getEnabledState(): LiveData<Event<Boolean>> = enabledState

    private val cardBlocks = MutableLiveData<Event<List<LimitItem>>>()
    fun getCardLists(): LiveData<Event<List<LimitItem>>> = cardBlocks

    private val cardDetail = MutableLiveData<Event<BalanceAndExtendLimit>>()
    fun getCardDetail(): LiveData<Event<BalanceAndExtendLimit>> = cardDetail

    private val extendResult = MutableLiveData<Event<BalanceAndExtendLimit>>()
    fun getSaveState(): LiveData<Event<BalanceAndExtendLimit>> = extendResult

    private val limitInfo = MutableLiveData<Event<PayModality>>()
    fun getLimitInfo(): LiveData<Event<PayModality>> = limitInfo

    /**
     * Checks the allowed operations for the CardBlockingOperation name and gives false when there
     * is no card or no list. The next three checks follow the same pattern, each with its own
     * operation name.
     */
    fun hasLimitPermission(): Boolean = card?.getAllowedOperations()?.contains(CardOperation.CardBlockingOperation.getName()) ?: false

    fun hasFinancePermission(): Boolean = card?.getAllowedOperations()?.contains(CardOperation.AtmLimitOperation.getName()) ?: false

    fun hasBlockPermission(): Boolean = card?.getAllowedOperations()?.contains(CardOperation.PaymentModeOperation.getName()) ?: false

    fun hasPaymentPermission(): Boolean = card?.getAllowedOperations()?.contains(CardOperation.PinRequestOperation.getName()) ?: false

    fun loadExtendLimit(balance: AmountBalancePercentage) {
        // Runs only after canLoadExtendLimit has confirmed a non-null card number, which the !!
        // relies on. The callback uses postValue, which may be called from any thread, unlike the
        // setValue calls elsewhere.
        if (canLoadExtendLimit()) getExtendLimitCardInitAndSaveUC.invokeIn(viewModelScope, GetExtendLimitCardInitAndSaveUC.Params(card?.getCardNumber()!!)) { result ->
            extendResult.postValue(
                    Event(
                            BalanceAndExtendLimit(
                                    balance,
                                    if (result is Result.Success) {
                                        // On success the data is handed to the card before the
                                        // detail is built. The extension part is emitted only when
                                        // the current limit is under the maximum; otherwise it is
                                        // null, as it is on failure.
                                        card?.setExtendLimitCardInit(result.getData())
                                        val extendLimit = buildExtendLimitDetail(result.getData())
                                        if (isLimitBelowMax(result.getData())) extendLimit else null
                                    } else {
                                        null
                                    }
                            )
                    )
            )
        }
    }

    private fun refreshPermissions() {
        // Observers read the flags by position in the order limit, payment, finance, block, which
        // differs from the order the checks are declared in.
        permissions.setValue(
                Event(
                        listOf(
                                hasLimitPermission(), hasPaymentPermission(),
                                hasFinancePermission(), hasBlockPermission()
                        )
                )
        )
    }

    fun isPersonalizedCard() = card?.isPersonalized()

    /** Verificar si puede cargarse el límite. */
    private fun canLoadExtendLimit(): Boolean {
        // A null card or a null blocked list makes the left side null, and null != false is true,
        // so loading is refused. Loading is allowed only when the list exists, lacks the
        // limit-increase operation and the card number is non-null.
        return if (card?.getBlockedOperations()?.contains(CardOperation.LimitIncreaseOperation.getName()) != false) {
            false
        } else {
            if (card?.getCardNumber() != null) {
                return true
            } else {
                return false
            }
        }
    }

    private fun isLimitBelowMax(extendLimitCardInit: ExtendLimitCardInit): Boolean {
        // Missing cents count as 0, so with both missing, 0 < 0 gives false. For example, a
        // current limit of 150000 and a maximum of 200000 gives true.
        val currentLimit = extendLimitCardInit.getCurrentLimit().cents ?: 0L
        val maxLimit = extendLimitCardInit.getMaxLimit().cents ?: 0L
        return currentLimit < maxLimit
    }

    private fun buildExtendLimitDetail(extendLimitCardInit: ExtendLimitCardInit): CurrencyFormat {
        // Cents are narrowed with toInt, which wraps values beyond the Int range, and null becomes
        // 0. The increment is text, so a non-numeric value gives 0. Both the second and the third
        // amounts come from the maximum limit.
        val cancelAmount = extendLimitCardInit.getCurrentLimit().cents?.toInt() ?: 0
        val currentLimit = extendLimitCardInit.getMaxLimit().cents?.toInt() ?: 0
        val maximumAmount = extendLimitCardInit.getMaxLimit().cents?.toInt() ?: 0
        val balanceCents = extendLimitCardInit.getIncrement().toIntOrNull() ?: 0
        val locale = localeWrapper.getLocale()
        val currency = CurrencyUtils.findCurrency(
                localeWrapper.getLocale(),
                configurationProvider.getAppId()
        ).getSymbol()

        return CurrencyFormat(
                LimitDefaults.AMOUNT_UNITS,
                cancelAmount,
                currentLimit,
                maximumAmount,
                balanceCents,
                locale,
                currency,
                LimitDefaults.MINIMUM_FEE,
                LimitDefaults.EXTRA_AMOUNT,
                allowNegative = true
        )
    }

    fun setCard(cardModel: CardModel) {
        this.card = cardModel
        refreshPermissions()

        // loadCardDetail runs before pendingState is emitted, so its cardDetail event is set
        // first. A choice that is neither Accept nor Dismissed gives pending false and enabled
        // true.
        val isPendingPaymentChoice = (cardModel.getChoice() is Choice.Accept)
        if (isPendingPaymentChoice) loadCardDetail()
        pendingState.setValue(Event(isPendingPaymentChoice))
        enabledState.setValue(Event(cardModel.getChoice() !is Choice.Dismissed))

        loadCardBlocks()
        loadLimitInfo()
    }

    fun navigateTo(destination: CardAction) {
        // setValue must be called on the main thread, as must the other setValue-based emitters
        // here.
        mutableContentEvents.setValue(Event(destination))
    }

    fun navigateToAccount() {
        this.card?.run {
            getCardNumber()?.let { navigateTo(CardAction.BlockCard(it)) }
        }
    }

    fun navigateToDetail() {
        // Unlike the other navigations, this one emits even without a card, passing null to
        // ModifyLimits.
        navigateTo(CardAction.ModifyLimits(this.card))
    }

    fun navigateToSaveLimit() {
        // Besides navigating, this records a screen event; navigateToPayment does the same with
        // another action and another screen name.
        navigateTo(CardAction.ClosePinDialogAlt)
        registerScreenEvent("TarjetaDetallePersonalizSaberLimite")
    }

    fun navigateToEdit() {
        this.card?.run {
            navigateTo(CardAction.ModifyPaymentMethod(this))
        }
    }

    fun navigateToPayment() {
        navigateTo(CardAction.ClosePinDialog)
        registerScreenEvent("TarjetaDetallePersonalizSaberFPago")
    }

    fun navigateToGroup() {
        this.card?.getCardNumber()?.let { navigateTo(CardAction.RequestPin(it)) }
    }

    fun loadCardBlocks() {
        this.card?.run {
            // Builds three entries in fixed order (day, week, quarter), each formatted in whole
            // units in the card's currency.
            val cardBlocks = listOf(
                    LimitItem(
                            Period.Day,
                            CurrencyUtils.formatAmountWholeUnits(
                                    localeWrapper.getLocale(), getDayLimit()?.getCents(), getCurrency()
                            )
                    ),
                    LimitItem(
                            Period.Week,
                            CurrencyUtils.formatAmountWholeUnits(
                                    localeWrapper.getLocale(), getWeekLimit()?.getCents(), getCurrency()
                            )
                    ),
                    LimitItem(
                            Period.Quarter,
                            CurrencyUtils.formatAmountWholeUnits(
                                    localeWrapper.getLocale(), getQuarterLimit()?.getCents(), getCurrency()
                            )
                    )
            )
            // The qualified label is needed because the local list of the same name shadows the
            // field inside run.
            this@CardExtendLimitViewModel.cardBlocks.value = Event(cardBlocks)
        }
    }

    fun loadLimitInfo() {
        this.card?.run {
            limitInfo.value = Event(getPayModality())
        }
    }

    fun navigateToTransactions() {
        this.card?.run {
            navigateTo(CardAction.ExtendLimitsCard(MovementMappers.toExtendLimitVO(this)))
        }
    }

    fun loadCardDetail() {
        this.card?.run {
            val balance = CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.getLocale(), getBalance()?.getCents(), getCurrency()
            )
            val available = CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.getLocale(), getAvailable()?.getCents(), getCurrency()
            )

            // The flag is true only if signals are not disabled and are either forced or not
            // default. With disabled false, forced false and default true, it gives false; with
            // default false, it gives true.
            val cardDetail = AmountBalancePercentage(
                    balance,
                    available,
                    getLimitProgress(),
                    !isSignalDisabled() && (isSignalForced() || !isSignalDefault()))

            this@CardExtendLimitViewModel.cardDetail.value = Event(BalanceAndExtendLimit(cardDetail))

            // Without stored extend-limit data, it fetches the data through loadExtendLimit, which
            // emits asynchronously. Otherwise extendResult is set at once from the stored data,
            // and it carries the extension part only when the limit is under the maximum.
            val extendLimit = this.extendLimitCardInit

            if (extendLimit == null) {
                loadExtendLimit(cardDetail)
            } else {
                this@CardExtendLimitViewModel.extendResult.value = Event(
                        if (isLimitBelowMax(this.extendLimitCardInit!!)) {
                            BalanceAndExtendLimit(cardDetail, buildExtendLimitDetail(extendLimit))
                        } else {
                            BalanceAndExtendLimit(cardDetail)
                        }
                )
            }
        }
    }
}
