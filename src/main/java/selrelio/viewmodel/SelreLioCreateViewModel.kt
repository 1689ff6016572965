/*
 * Drives a multi-screen virtual-card creation flow: each screen's setter writes into one shared
 * mutable form, and LiveData fields feed each screen its current values. prepareSelectedCard
 * should run first, because it loads the cached cards and creates the form when none was passed
 * in. Setters called before then change nothing. submitVirtualCard turns the form into a request
 * and calls the create service. On success it posts a CardCreated navigation event; on a redirect
 * it hands off to error handling.
 */
package selrelio.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.banking.model.ViewState
import app.card.CardStatus
import app.card.CreateVirtualCardRequest
import app.card.CreateVirtualCardResponse
import app.card.ExpirationTime
import app.card.VirtualCard
import app.card.screens.CardScreenMapper
import app.card.vo.CreateVirtualCardVO as VirtualCardRequest
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.offer.Operations
import app.offer.ThemeColor
import app.util2.CurrencyUtils
import card.operations.ConfigService
import card.operations.GetCardSettingsUC
import card.operations.GetCardsFromCacheUC
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlinx.coroutines.launch
import mappers.toAccountCardSelectorItem
import java.util.Date
import java.util.Locale
import ui.errordialog.Event
import usecases.UseCase3

/**
 * cardId picks the source card preselected on load, and a non-null createVirtualCard seeds the
 * form so earlier entries survive.
 */
class SelreLioCreateViewModel(
	errorHandler: ErrorRetryPolicy,
	isLoggedUC: IsEnabledUseCase,
	isSessionExpiredUC: CheckFlagUseCase,
	clearCacheSessionUC: VoidUseCase,
	registerActionEvent: SendEventUseCase,
	registerScreenEvent: SendScreenUseCase,
	private val localeWrapper: LanguageManager,
	private val getCardsFromCacheUC: GetCardsFromCacheUC,
	private val getCardsParamsUC: GetCardSettingsUC,
	private val createVirtualCardUC: ConfigService,
	private val cardId: String,
	createVirtualCard: VirtualCardRequest?
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiState>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

	/**
	 * Holds the state shared by all steps, and every setter writes through ?., so while this is
	 * null their input is silently dropped.
	 */
	private var virtualCardForm: VirtualCardRequest? = createVirtualCard

	private val _amountDisplay: MutableLiveData<Pair<String?, String?>> = MutableLiveData()
	val amountDisplay: LiveData<Pair<String?, String?>> get() = _amountDisplay
	private val _customColor: MutableLiveData<ThemeColor?> = MutableLiveData()
	val customColor: LiveData<ThemeColor?> get() = _customColor
	private val _expirationOptions: MutableLiveData<List<ExpirationTime>> = MutableLiveData()
	val expirationOptions: LiveData<List<ExpirationTime>> get() = _expirationOptions
	private val _expirationIndex: MutableLiveData<Int> = MutableLiveData()
	val expirationIndex: LiveData<Int> get() = _expirationIndex
	private var cards: List<CardModel> = emptyList()
	private val _cardSelectorState: MutableLiveData<Event<AccountCardSelectorVO>> = MutableLiveData()
	val cardSelectorState: LiveData<Event<AccountCardSelectorVO>> get() = _cardSelectorState
	private val _selectedCard: MutableLiveData<Pair<CardModel?, Locale>?> = MutableLiveData()
	val selectedCard: LiveData<Pair<CardModel?, Locale>?> get() = _selectedCard
	private val _cardAlias: MutableLiveData<String?> = MutableLiveData()
	val cardAlias: LiveData<String?> get() = _cardAlias


	// Cents to a decimal amount string
	private fun formatAmount(amountCents: Long): String {
		// Divides by 100 and uses Double.toString, so 1250 cents gives "12.5", not "12.50".
		val amount: Double = amountCents.toDouble() / 100
		return amount.toString()
	}

	private fun toVirtualCardRequest(form: VirtualCardRequest): CreateVirtualCardRequest {
		val cardNumber = form.cardNumber
		val cardAlias = form.cardAlias
		// Matches the form currency against the settings coin list to get a code; if the settings
		// are null or nothing matches, the code becomes an empty string.
		val currencyCode = getCardsParamsUC.run(UseCase3.UseCaseEmpty())
			?.selreLioCoins
			?.find { virtualCoin -> virtualCoin.currency == form.currency }
			?.code ?: ""
		val expirationTime = form.expirationTime
		val authorizedAmountCents = form.amountCents
		val customColor = form.customColor
		return CreateVirtualCardRequest(
			cardNumber = cardNumber,
			cardAlias = cardAlias,
			currencyCode = currencyCode,
			expirationTime = expirationTime,
			authorizedAmountCents = authorizedAmountCents,
			personalizedColor = customColor,
		)
	}

	private fun buildVirtualCard(request: CreateVirtualCardRequest, data: CreateVirtualCardResponse): VirtualCard {
		// Uses the server's virtualCard when the response has one; otherwise it builds one from
		// the request and response. That card is Active, issued now, and both expiry dates are
		// parsed as "MM/yyyy", falling back to now if parsing fails. Its amount strings come from
		// the authorized cents and the remaining numeric fields are zero.
		val virtualCard = data.virtualCard ?: VirtualCard(
			data.cardId,
			request.cardNumber,
			data.cardAlias,
			data.cardHolder,
			CardStatus.Active,
			request.currencyCode,
			Date(),
			DateFormatter.parseDate(data.expirationDate, "MM/yyyy") ?: Date(),
			DateFormatter.parseDate(data.expirationDate, "MM/yyyy") ?: Date(),
			formatAmount(request.authorizedAmountCents),
			formatAmount(request.authorizedAmountCents),
			request.authorizedAmountCents,
			"0",
			"0",
			0L,
			formatAmount(request.authorizedAmountCents),
			formatAmount(request.authorizedAmountCents),
			0L,
			data.synchronizationToken,
			false
		)
		return virtualCard
	}

	fun setAmount(cardAmountCents: Long) {
		virtualCardForm?.amountCents = cardAmountCents
	}

	fun setCustomColor(cardCustomizedColor: ThemeColor?) {
		virtualCardForm?.customColor = cardCustomizedColor?.value
		// The colour LiveData is updated even when no form exists, so the screen can show a colour
		// that will not be submitted.
		_customColor.value = cardCustomizedColor
	}

	fun prepareSelectedCard() {
		// The callback runs on every emission of the cache flow, including ones that are not
		// Success, so the selection may be posted as null and is reposted each time.
		getAvailableSourceCards {
			val card = cards.find { card -> card.number == cardId }
			_selectedCard.value = Pair(card, localeWrapper.locale)
			// The form is created only once, so later emissions do not overwrite what the user has
			// entered.
			if (virtualCardForm == null) {
				virtualCardForm = VirtualCardRequest(
					cardNumber = card?.number ?: "",
					currency = card?.currency ?: ""
				)
			}
		}
	}

	fun setExpirationTime(expirationTimeChecked: String) {
		virtualCardForm?.expirationTime = expirationTimeChecked
	}

	fun navigateToSummary() {
		registerActionEvent("TJVirtualAltaFinal")
	}

	fun buildCardSelectorItems() {
		// Only cards whose operations include VirtualCardListOperation are offered, but the
		// selected item comes from the current selection even if that card is outside the filtered
		// list.
		val accountCardSelectorItems = cards
			.filter { card -> card.operations.contains(Operations.CardOperation.VirtualCardListOperation.name) }
			.map { card -> card.toAccountCardSelectorItem() }
		val selected: AccountCardSelectorItem? =
			_selectedCard.value?.first?.let { card -> card.toAccountCardSelectorItem() }
		_cardSelectorState.value = Event(AccountCardSelectorVO(accountCardSelectorItems, selected))
	}

	fun selectCard(accountCardSelectorItem: AccountCardSelectorItem) {
		// An item whose number matches no loaded card leaves both the form and the selection
		// unchanged.
		cards
			.find { card -> card.number == accountCardSelectorItem.number }
			?.also { card ->
				virtualCardForm?.cardNumber = card.number ?: ""
				virtualCardForm?.currency = card.currency ?: ""
				_selectedCard.value = Pair(card, localeWrapper.locale)
			}
	}

	fun navigateToCardSelector() {
		mutableContentEvents.value = Event(NavigationEvent.CardSelectorNavigation)
	}

	fun onNewVirtualCardClick() {
		trackScreen("tarjeta_virtual_inicio_nueva_tarjeta")
	}

	fun confirmAlias(virtualCardName: String) {
		virtualCardForm?.cardAlias = virtualCardName
		// The alias is stored before navigating, so the next screen reads the updated form.
		mutableContentEvents.value = Event(NavigationEvent.AliasNavigation)
	}

	fun showAliasScreen() {
		trackScreen("tarjeta_virtual_alias_nombre")
		// Restores any alias already entered, so returning to this screen refills the field.
		this._cardAlias.value = virtualCardForm?.cardAlias
	}

	fun navigateToAmount() {
		mutableContentEvents.value = Event(NavigationEvent.AmountNavigation)
	}

	fun showAmountScreen() {
		trackScreen("tarjeta_virtual_importe")
		// An amount of zero or less shows as null, leaving the field empty; otherwise it is
		// formatted for the locale without a symbol, and the currency is sent separately.
		val amountWithoutCurrencySymbol = virtualCardForm
			?.takeIf { form -> form.amountCents > 0L }
			?.let { form -> CurrencyUtils.formatAmountWithoutSymbol(localeWrapper.locale, form.amountCents) }
		_amountDisplay.value = Pair(amountWithoutCurrencySymbol, virtualCardForm?.currency)
	}

	fun submitVirtualCard() {
		// A local copy lets the null check smart-cast and fixes which form this submission uses.
		val virtualCardForm = virtualCardForm
		if (virtualCardForm != null) {
			val request = toVirtualCardRequest(virtualCardForm)
			setLoading(true)
			// Loading is cleared before the result is inspected, so it turns off on both branches.
			createVirtualCardUC.execute(viewModelScope, ConfigService.Params(request)) { result ->
				setLoading(false)
				when (result) {
					is app.banking.model.Result.Success -> {
						// postValue is used here because the callback thread is not guaranteed to
						// be the main thread.
						mutableContentEvents.postValue(
							Event(
								NavigationEvent.CardCreated(request.cardNumber, buildVirtualCard(request, result.data))
							)
						)
						trackScreen("tarjeta_virtual_completada")
					}
					is app.banking.model.Result.Redirect -> {
						handleError(result.destination)
					}
				}
			}
		}
	}

	fun loadExpirationOptions() {
		trackScreen("tarjeta_virtual_caducidad")
		getCardsParamsUC.run(UseCase3.UseCaseEmpty())?.also { settings ->
			this._expirationOptions.value = settings.selreLioExpirationTimes
			// indexOfFirst gives -1 when no option matches the stored expiration or the form is
			// null, so no option is preselected.
			this._expirationIndex.value = settings.selreLioExpirationTimes
				.indexOfFirst { visibleItem -> visibleItem.value == virtualCardForm?.expirationTime }
		}
		// Runs even when the settings are null, so the colour is always reset from the form.
		this._customColor.value = ThemeColor.fromValue(virtualCardForm?.customColor)
	}

	private fun trackScreen(screenName: String) {
		// Screen names with no mapping are not sent.
		val metric = CardScreenMapper.mapVirtualCard(screenName)
		if (metric != null) {
			registerScreenEvent(metric.name, metric.params, AnalyticsMetric.Environment.BUSINESS)
		}
	}

	// region Utils
	private fun getAvailableSourceCards(callback: () -> Unit) {
		viewModelScope.launch {
			// Collects inside viewModelScope, so collection stops when the ViewModel is cleared.
			getCardsFromCacheUC(UseCase3.UseCaseEmpty()).collect { state ->
				if (state is app.banking.model.ViewState.Success<*>) {
					// The cast to List<CardModel> is unchecked. On a non-Success state the
					// previous cards list is kept.
					cards = state.data as List<CardModel>
				}
				callback()
			}
		}
	}
	// endregion

	sealed class NavigationEvent : UiError() {
		/**
		 * Navigation events subclass UiError so they travel through mutableContentEvents and are
		 * wrapped in Event, like the other events this class sends.
		 */
		object CardSelectorNavigation : NavigationEvent()
		object AliasNavigation : NavigationEvent()
		object AmountNavigation : NavigationEvent()
		/**
		 * Carries the source card number and the created or locally built card.
		 */
		class CardCreated(
			val cardNumber: String,
			val virtualCard: VirtualCard
		) : NavigationEvent()
	}

}
