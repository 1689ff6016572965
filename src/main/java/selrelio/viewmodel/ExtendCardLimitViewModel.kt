package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.banking.model.CallMeBackParams
import app.banking.model.Result
import app.card.model.CardExtendLimitVO
import app.card.model.InsuranceItem
import app.card.vo.BalanceAndExtendLimitVO as BalanceAndExtendLimit
import app.card.vo.CardBasicInfo
import app.card.vo.CurrencyFormat
import app.card.vo.ElleTiaQuota
import app.card.vo.SummaryExtendLimitCardInfoVO as ExtendLimitCardSummary
import app.card.vo.LimitItem
import app.card.vo.OfferInsurance as OfferInsuranceVO
import app.card.vo.Period
import app.color.mapping.toOfferInsuranceVO
import app.color.mapping.MovementMappers.toNotificationAmount as toVO2
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.documents2.Document
import app.errors.ErrorRetryPolicy
import app.limits.ExtendContractLimitsRequest
import app.limits.ExtendMoreLimitsRequest
import app.limits.ExtendSimulationLimitsRequest
import app.limits.ExtendSimulationLimitsResponse
import app.loading.CodeRange
import app.offer.Amount
import app.offer.OfferInsurance
import app.session.AppConfig
import app.success.OperationVO
import app.util2.CurrencyUtils
import app.util2.CurrencyUtils.formatAmountWholeUnits
import app.util2.CurrencyUtils.formatAmountWithCurrency
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import card.operations.GetCardDetailUseCase
import card.operations.GetCardOptionsUseCase
import card.operations.GetCardStatusUseCase
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.core2.deeplinks.DeeplinkUri
import com.teldelix.widgets.components.iconBank.IconBankView
import payment.model.ExtendLimitCardInit
import res.DrawableResources
import res.StringResources
import ui.errordialog.Event
import usecases.DownloadSaveAttachedDocumentUC

class ExtendCardLimitViewModel(
  private var cardExtendLimitVO: CardExtendLimitVO,
  private val getExpandContractCardLimitUC: GetCardDetailUseCase,
  private val getExpandSimulationCardLimitUC: GetCardOptionsUseCase,
  private val getExpandMoreCardLimitsUC: GetCardStatusUseCase,
  private val configurationProvider: AppConfig,
  private val localeWrapper: LanguageManager,
  downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
  private val deeplinkBuilder: DeeplinkNavigator,
  private val deeplinkController: DeeplinkController,
  errorHandler: ErrorRetryPolicy,
  isLoggedUC: IsEnabledUseCase,
  isSessionExpiredUC: CheckFlagUseCase,
  clearCacheSessionUC: VoidUseCase,
  registerActionEvent: SendEventUseCase,
  registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ExtendCardLimitViewModel.ExtendCardLimitNavigation, BaseViewModel.UiEvent>(
  errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

  /**
   * Every navigation goes through mutableContentEvents wrapped in Event, so each one is handled
   * once.
   */
  sealed class ExtendCardLimitNavigation : BaseViewModel.UiError() {
    data class CardStates(val cardExtendLimitVO: CardExtendLimitVO) : ExtendCardLimitNavigation()
    object Review : ExtendCardLimitNavigation()
    object Confirmed : ExtendCardLimitNavigation()
    data class BottomSheetMoreLimit(val maxLimit: String) : ExtendCardLimitNavigation()
    object Updated : ExtendCardLimitNavigation()
    data class Error(val callMeBackParams: CallMeBackParams) : ExtendCardLimitNavigation()
    data class GoToSuccess(val summarySuccess: OperationVO) : ExtendCardLimitNavigation()
    object Proceed : ExtendCardLimitNavigation()
  }

  private lateinit var extendCardLimitInit: ExtendLimitCardInit
  private var simulation: OfferInsurance? = null
  private var insuranceChecked: Boolean = false

  /**
   * Set only by a successful requestExtendLimit, in the same callback that sets newLimit. So while
   * this is non-null, newLimit is initialised for createSimulation.
   */
  private var simulationId: String? = null
  private lateinit var newLimit: Amount

  private val _limitUpdated = MutableLiveData<Boolean>()
  val limitUpdated: LiveData<Boolean> get() = _limitUpdated

  private val _screenState = MutableLiveData<OfferInsuranceVO>()
  val screenState: LiveData<OfferInsuranceVO> get() = _screenState
  private val _insuranceState = MutableLiveData<Event<InsuranceItem>>()
  val insuranceState: LiveData<Event<InsuranceItem>> get() = _insuranceState
  private val _summaryState = MutableLiveData<Event<BalanceAndExtendLimit>>()
  val summaryState: LiveData<Event<BalanceAndExtendLimit>> get() = _summaryState
  private val _extendLimitState = MutableLiveData<Event<CurrencyFormat>>()
  val extendLimitState: LiveData<Event<CurrencyFormat>> get() = _extendLimitState
  private val _simulationState = MutableLiveData<ExtendLimitCardSummary>()
  val simulationState: LiveData<ExtendLimitCardSummary> get() = _simulationState
  private val _selectedLimitState = MutableLiveData<Event<Pair<Int, String>>>()
  val selectedLimitState: LiveData<Event<Pair<Int, String>>> get() = _selectedLimitState
  private val _limitsState = MutableLiveData<Event<List<LimitItem>>>()
  val limitsState: LiveData<Event<List<LimitItem>>> get() = _limitsState
  val moreLimitsState = MutableLiveData<Event<Pair<String, List<Document>>>>()
  private val _errorMessageState = MutableLiveData<Event<String>>()
  val errorMessageState: LiveData<Event<String>> get() = _errorMessageState

  /**
   * initSimulation must run before start: it fills extendCardLimitInit and simulation, which start
   * reads through navigateFromInit, and it seeds the requested limit that the summary and
   * simulation requests use.
   */
  init {
    initSimulation()
    start()
  }

  fun publishExtendLimitState() = _extendLimitState.postValue(Event(cardExtendLimitVO.extendLimitCardInit.toLimitSummary()))

  fun trackEvent(tag: String) {
    registerActionEvent(tag)
  }

  fun postSimulationLimits(limitCash: Long?, limitInternet: Long?, limitCommerce: Long?, currencyHost: String?) {
    _limitsState.value = Event(
      listOf(
        LimitItem(
          Period.ATM,
          localeWrapper.locale.formatAmountWholeUnits(limitCash, currencyHost)
        ),
        LimitItem(
          Period.ECOMMERCE,
          localeWrapper.locale.formatAmountWholeUnits(limitInternet, currencyHost)
        ),
        LimitItem(
          Period.TPV,
          localeWrapper.locale.formatAmountWholeUnits(limitCommerce, currencyHost)
        )
      )
    )
  }

  fun requestExtendLimit() {
    setLoading(true, CodeRange(2))
    // The insurance flag is read when the request is built, so later changes need a new request.
    getExpandSimulationCardLimitUC.invokeIn(
      scope = viewModelScope,
      params = GetCardOptionsUseCase.CardOptionsRequest(
        cardExtendLimitVO.toInsuranceParams(insuranceChecked)
      )
    ) {
      if (it is Result.Success) {
        newLimit = it.data.limitFinal
        simulationId = it.data.simulationId
        // Amounts are passed in cents, and the ATM currency is used to format all three limits.
        postSimulationLimits(
          it.data.limitCash.cents,
          it.data.limitInternet.cents,
          it.data.limitCommerce.cents,
          it.data.limitCash.code
        )
        _simulationState.postValue(it.data.toScreenState())
        moreLimitsState.postValue(Event(Pair(it.data.textDocuments, it.data.documents)))
        mutableContentEvents.postValue(Event(ExtendCardLimitNavigation.Confirmed))
      } else if (it is Result.Redirect) {
        handleError(it.destination)
        registerActionEvent("AmpliarLimiteErrorNegocio")
      }
      // Loading is cleared for every result, including ones that are neither Success nor Redirect.
      setLoading(false)
    }
  }

  fun showSummary(offerInsurance: Boolean, insuranceChecked: Boolean?) {
    // Null keeps the current insurance choice; navigateFromInit passes null.
    insuranceChecked?.let { setInsuranceChecked(it) }
    _summaryState.postValue(
      Event(
        content = BalanceAndExtendLimit(
          extendLimitVO = cardExtendLimitVO.extendLimitCardInit.toLimitSummary(),
          cardBasicInfo = cardExtendLimitVO.cardModel.toCardSummary()
        )
      )
    )
    mutableContentEvents.postValue(Event(ExtendCardLimitNavigation.Review))
  }

  // Card details come first when the card is not being turned on/off or is not activated
  private fun isInsuranceRequired() = cardExtendLimitVO.isTurningOnOff == false || cardExtendLimitVO.isActivated == false

  private fun hasCardLimit() = cardExtendLimitVO.extendLimitCardInit.run { isOfferInsurance && insuranceData != null }

  fun navigateFromInit() {
    // hasCardLimit needs the offer flag and non-null insuranceData. When simulation is null, this
    // branch posts neither Proceed nor a screen state.
    if (hasCardLimit()) {
      simulation?.also {
        navigateTo(ExtendCardLimitNavigation.Proceed)
        _screenState.postValue(it.toOfferInsuranceVO())
      }
    } else {
      showSummary(cardExtendLimitVO.extendLimitCardInit.isOfferInsurance, null)
    }
  }
  fun start() {
    // isInsuranceRequired compares with == false, so a null isTurningOnOff or isActivated does not
    // lead to CardStates.
    if (isInsuranceRequired()) {
      navigateTo(ExtendCardLimitNavigation.CardStates(cardExtendLimitVO))
    } else {
      navigateFromInit()
    }
  }

  fun showMaxLimitMessage() {
    // The bottom sheet is posted only when both the amount and the currency code are present;
    // otherwise nothing happens.
    if (extendCardLimitInit.maxLimit.amount != null) {
      if (extendCardLimitInit.maxLimit.code != null) {
        mutableContentEvents.postValue(
          Event(
            ExtendCardLimitNavigation.BottomSheetMoreLimit(
              maxLimit = localeWrapper.locale.formatAmountWholeUnits(
                extendCardLimitInit.maxLimit.cents,
                extendCardLimitInit.maxLimit.code
              )
            )
          )
        )
      }
    }
  }

  /**
   * Retry repeats only the contract step with the stored simulationId, not the simulation itself.
   */
  fun retry() = createSimulation()

  fun onContinueClicked() = requestExtendLimit()

  fun createSimulation() {
    // Until a simulation has succeeded, no contract request is sent.
    simulationId?.let {
      setLoading(true, CodeRange(1, StringResources.signingLoadingText))
      getExpandContractCardLimitUC.invokeIn(
        scope = viewModelScope,
        params = GetCardDetailUseCase.CardDetailRequest(
          cardExtendLimitVO.toSimulationParams(it)
        )
      ) { result ->
        if (result is Result.Success) {
          // A success with a null cardId posts no GoToSuccess navigation.
          cardExtendLimitVO.cardModel.cardId?.let { idCard ->
            mutableContentEvents.postValue(
              Event(
                ExtendCardLimitNavigation.GoToSuccess(
                  toVO2(idCard, newLimit, insuranceChecked)
                )
              )
            )
          }
        } else if (result is Result.Redirect) {
          // The block passed to handleError posts the call-me-back Error navigation only for
          // CustomTarget destinations. The tracking call after it runs for every Redirect.
          handleError(result.destination) {
            if (result.destination is ActionTarget.CustomTarget) {
              mutableContentEvents.postValue(Event(ExtendCardLimitNavigation.Error(
                CallMeBackParams(
                  cardNumber = cardExtendLimitVO.cardModel.cardId,
                  amount = newLimit.amountText,
                  currency = newLimit.description?.let { res -> res })
              )))
            }
          }
          registerActionEvent("AmpliarLimiteErrorNegocio")
        }
        setLoading(false)
      }
    }
  }

  private fun CardModel.toCardSummary() = CardBasicInfo(
    this.cardName,
    this.cardIdentifier ?: ""
  )

  private fun CardExtendLimitVO.toSimulationParams(idSimulation: String) =
    ExtendContractLimitsRequest(
      this.cardModel.cardIdentifier ?: "",
      idSimulation
    )

  private fun ExtendSimulationLimitsResponse.toSimulationLimits(): ElleTiaQuota {
    // Missing cent amounts become 0 for the slider values.
    return ElleTiaQuota(
      /* initOpacity = */ this.limitCurrent.cents?.toInt() ?: 0,
      /* endOpacity = */ this.limitFinal.cents?.toInt() ?: 0,
      /* limit = */ this@ExtendCardLimitViewModel.extendCardLimitInit.maxLimit.cents?.toInt() ?: 0,
      /* locale = */ localeWrapper.locale,
      /* currency = */ CurrencyUtils.findCurrency(
        localeWrapper.locale,
        configurationProvider.appId).symbol,
      /* limitTitle = */ StringResources.limitLabel,
      /* limitSubtitle = */ StringResources.limitLabel,
      /* allocateTitle = */ StringResources.allocateLabel,
      /* allocateSubtitle = */ StringResources.allocateDescription,
      /* hasShareLimit = */ (this.shareCurrent.cents ?: 0L) > 0 && (this.shareFinal.cents ?: 0L) > 0,
      /* initShare = */ localeWrapper.locale.formatAmountWithCurrency(this.shareCurrent.cents, this.shareCurrent.code),
      /* endShare = */ localeWrapper.locale.formatAmountWithCurrency(this.shareFinal.cents, this.shareFinal.code)
    )
  }

  private fun ExtendLimitCardInit.toLimitSummary(): CurrencyFormat {
    return CurrencyFormat(
      maximumAmount = StringResources.extendLimitTitle,
      balanceCents = this.currentLimit.cents?.toInt() ?: 0,
      amountCents = this.maxLimit.cents?.toInt() ?: 0,
      feeCents = this.maxLimit.cents?.toInt() ?: 0,
      scaleDigits = this.increment.toIntOrNull() ?: 0,
      locale = localeWrapper.locale,
      currency = CurrencyUtils.findCurrency(
        localeWrapper.locale,
        configurationProvider.appId).symbol,
      secondaryAmount = StringResources.allocateLabel,
      minimumFee = StringResources.allocateDescription,
      showSymbol = true,
      pageSize = if (cardExtendLimitVO.newLimit > 0L) cardExtendLimitVO.newLimit.toInt() else null
    )
  }

  private fun CardExtendLimitVO.toUpdateParams(newLimit: String) =
    ExtendMoreLimitsRequest(
      this.cardModel.cardIdentifier ?: "",
      CurrencyUtils.parseAmount(newLimit, localeWrapper.locale) ?: 0L,
      this.extendLimitCardInit.maxLimit.description ?: ""
    )

  private fun CardExtendLimitVO.toInsuranceParams(insuranceChecked: Boolean) =
    ExtendSimulationLimitsRequest(
      this.cardModel.cardIdentifier ?: "",
      this.newLimit,
      this.extendLimitCardInit.currentLimit.description,
      insuranceChecked
    )

  private fun ExtendSimulationLimitsResponse.toScreenState(): ExtendLimitCardSummary {
    return ExtendLimitCardSummary(
      iconCard = IconBankView.Configuration2.CardConfiguration(identifier = cardExtendLimitVO.cardModel.cardIdentifier),
      cardName = cardExtendLimitVO.cardModel.cardName,
      newLimitValue = localeWrapper.locale.formatAmountWholeUnits(this.limitFinal.cents, this.limitFinal.code),
      insuranceAdded = if (simulation != null) this@ExtendCardLimitViewModel.insuranceChecked else null,
      insuranceIcon = if (this@ExtendCardLimitViewModel.insuranceChecked) DrawableResources.insuranceCheckedIcon else DrawableResources.insuranceUncheckedIcon,
      quotaValue = localeWrapper.locale.formatAmountWithCurrency(this.shareCurrent.cents, this.shareCurrent.code),
      sliderRangeVO = this.toSimulationLimits()
    )
  }

  private fun initSimulation() {
    extendCardLimitInit = cardExtendLimitVO.extendLimitCardInit
    simulation = extendCardLimitInit.insuranceData
    // The requested limit starts at the maximum, in cents. A null maximum seeds 0, and
    // toLimitSummary then reports no setting limit.
    cardExtendLimitVO.newLimit = extendCardLimitInit.maxLimit.cents ?: 0L
  }

  private fun updateLimit(newLimit: String) {
    setLoading(true, CodeRange(2))
    getExpandMoreCardLimitsUC.invokeIn(
      scope = viewModelScope,
      params = GetCardStatusUseCase.CardStatusRequest(cardExtendLimitVO.toUpdateParams(newLimit))
    ) {
      if (it is Result.Success) {
        // Updated is posted as an event and limitUpdated as a plain flag, so an observer that
        // subscribes later still sees true.
        mutableContentEvents.postValue(Event(ExtendCardLimitNavigation.Updated))
        _limitUpdated.postValue(true)
      } else if (it is Result.Redirect) {
        handleError(it.destination)
        registerActionEvent("AmpliarLimiteErrorNegocio")
      }
      setLoading(false)
    }
  }

  fun submitNewLimit(newLimit: String) = updateLimit(newLimit)

  private fun navigateTo(nav: ExtendCardLimitNavigation) = mutableContentEvents.postValue(Event(nav))

  fun openDeeplink() {
    cardExtendLimitVO.cardModel.cardId?.let {
      deeplinkBuilder.navigateCardPersonalization(it) { link ->
        if (link is DeeplinkUri.Deeplink) {
          link.navigate(deeplinkController)
        }
      }
    }
  }

  fun selectLimit(newLimit: Int) {
    val currencySymbol =
      extendCardLimitInit.maxLimit.code ?: CurrencyUtils.findCurrency(
        localeWrapper.locale,
        configurationProvider.appId).symbol
    // The UI gets the whole-unit value; the VO stores cents. For example, 1500 is posted as 1500
    // and stored as 150000. The symbol falls back to the app's locale currency when maxLimit has
    // no code.
    _selectedLimitState.postValue(Event(Pair(newLimit, currencySymbol)))
    // The selected limit is stored in cents
    cardExtendLimitVO.newLimit = (newLimit * 100).toLong()
  }

  fun setInsuranceChecked(checked: Boolean) {
    // Without insurance data the choice is ignored, so insuranceChecked stays false and simulation
    // requests send false.
    simulation?.let {
      insuranceChecked = checked
      _insuranceState.postValue(
        Event(
          if (checked) {
            InsuranceItem.Selected(it)
          } else {
            InsuranceItem.NotSelected(it)
          }
        )
      )
    }
  }
}
