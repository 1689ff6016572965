/*
 * Drives a flat-rate insurance screen: it takes a subscription response (given at construction or
 * fetched through getInsurancesListUC), maps it into flatRateVO and picks an edition, adhesion or
 * creation setup. The user's picks live in selectedInsurances; each add or removal moves an
 * insurance between that list and the VO's includable set and re-runs the simulation use case,
 * whose result or failure becomes a new content state in stateFlatRate and stateLiveData. Later
 * steps (conditions, accept, document download, final refresh) reuse the simulation ID and
 * flat-rate NUC held in flatRateVO. One-shot results go out as ViewEvent values on
 * mutableContentEvents; account choice has its own LiveData.
 */
package app.insurance4

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountmapper.toAccountCardSelectorItem
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.banking.model.Result
import app.contract.Document
import app.contract.Simulation
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.flatrate.FlatRateSimulationConfirmationVO
import app.flatrate.FlatRateVO
import app.flatrate.RateConfig
import app.insurance.usecase.RefreshSubscription
import app.insurance.usecase.RefreshSubscriptionWithCache
import app.insurance2.FlatRateInfo
import app.insurance3.InsurancePages
import app.insurance3.ModeParams
import app.loading.CodeRange
import app.mapper3.mapFlatRate
import app.mapper3.toSimulationConfirmationVO
import app.session.AppConfig
import com.braroto.core2.deeplinks.DeeplinkUri
import java.util.Locale
import kotlinx.coroutines.launch
import ui.errordialog.Event
import usecase.ActiveAccountsUseCase
import usecase.SimulationParams
import usecase.SimulationStatusParams
import usecase.SimulationStatusUseCase
import usecase.SimulationUseCase
import usecase.SubmitTransactionUseCase
import usecase.TokenParams
import usecase.TokenUseCase
import usecase.TransactionParams
import usecases.DownloadAttachedParams
import usecases.DownloadSaveAttachedDocumentUC
import usecases.UseCase3.UseCaseEmpty

class FlatRateDetailViewModel(
    private var insurancesResponse: FlatRateInfo.Available?,
    private val insuranceNotifyHashID: String?,
    private val isEditionMode: Boolean,
    private val configurationProvider: AppConfig,
    private val localeWrapper: LanguageManager,
    private val flatRateCalculateSimulationUC: SubmitTransactionUseCase,
    private val consultSimulationDocumentUC: TokenUseCase,
    private val consultSimulationConditionsUC: SimulationUseCase,
    private val flatRateSimulationAcceptUC: SimulationStatusUseCase,
    private val downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
    private val getAccountsToFlatRateUC: ActiveAccountsUseCase,
    private val refreshInsurancesUC: RefreshSubscriptionWithCache,
    private val getInsurancesListUC: RefreshSubscription,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC,
    isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Insurances the user has picked for the simulation; every calculateFlatRate call passes this
     * list itself.
     */
    private val selectedInsurances = mutableListOf<FlatRateVO.Insurance>()
    /**
     * Read by almost every public method, so it must be set by buildFlatRate (during
     * configuration) before any of them is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flatRateVO: FlatRateVO
    /**
     * Last content state shown; addInsurance, toggleInsurance and onEditionToggled branch on
     * whether it is EditableContent. In the creation flow it is only set once the first simulation
     * callback returns.
     */
    private lateinit var stateFlatRate: ViewState.FlatRateContent
    private var selectedAccountCard: AccountCardSelectorItem? = null
    /**
     * Conditions documents stored by showConditionsDialog and consumed by showSimulationSummary.
     */
    private var insuranceList: List<Document>? = null
    /**
     * Cache filled on the first getAccountCards call.
     */
    private var accountCards: List<AccountCardSelectorItem>? = null
    /**
     * Resolved at construction from the given response; when the response is null this gives
     * Creation, and getInsurancesResponse resolves it again once data arrives.
     */
    private var flowType = resolveFlowType(this.insurancesResponse, insuranceNotifyHashID)

    private val stateLiveData = MutableLiveData<ViewState>()
    private val accountSelectorLiveData = MutableLiveData<Pair<AccountCardSelectorItem?, Locale>>()
    private val accountCardLiveData = MutableLiveData<Event<AccountCardSelectorVO>>()
    private val documentLiveData = MutableLiveData<Event<FlatRateSimulationConfirmationVO>>()
    /**
     * Property initializers run in declaration order before this block, so the LiveData fields
     * above already exist when configureFromResponse posts to them; moving this block above them
     * would fail.
     */
    init {
        insurancesResponse?.let(::configureFromResponse) ?: getInsurancesResponse()
    }

    /**
     * A non-null notify hash ID selects the edition flow whatever flowType is; otherwise a NUC on
     * the flat rate selects adhesion and anything else creation. Creation records no screen event
     * here.
     */
    private fun configureFromResponse(insurancesResponse: FlatRateInfo.Available) {
        if (insuranceNotifyHashID != null) {
            setupEditionFlow(insurancesResponse)
            registerScreenEvent(
                "SegurosDetalleTarifaPlana",
                ModeParams.instance.edicion
            )
        } else {
            if (flowType == FlowType.Adhesion) {
                setupAdhesionFlow(insurancesResponse)
                registerScreenEvent(
                    "SegurosDetalleTarifaPlana",
                    ModeParams.instance.detalle
                )
            } else {
                setupCreationFlow(insurancesResponse)
            }
        }
    }

    private fun setupEditionFlow(insurancesResponse: FlatRateInfo.Available) {
        buildFlatRate(insurancesResponse)
        // Monetized means the flat rate already carries a non-empty NUC.
        val isMonetizate = !insurancesResponse.flatRate?.nuc.isNullOrEmpty()
        // Set to EditableContent first because addInsurance ignores calls unless the current state
        // is editable.
        stateFlatRate = ViewState.FlatRateContent.EditableContent(
            flatRateVO,
            isToDeleteVisible = false,
            isMonetizated = isMonetizate
        )
        // The insurance named by the notify hash ID is looked up among the includable ones; when
        // it is not found the screen falls back to read-only.
        val insuranceToInclude = flatRateVO.insurancesCanBeIncluded.firstOrNull { it.notifyHashId == insuranceNotifyHashID }
        if (insuranceToInclude != null) {
            addInsurance(insuranceToInclude)
        } else {
            stateFlatRate = ViewState.FlatRateContent.ReadOnlyContent(
                flatRateVO,
                isToDeleteVisible = selectedInsurances.isNotEmpty()
            )
            stateLiveData.postValue(stateFlatRate)
        }
    }

    private fun setupCreationFlow(insurancesResponse: FlatRateInfo.Available) {
        buildFlatRate(insurancesResponse)
        // Each includable insurance is copied as deletable, so toggleInsurance removes it instead
        // of opening the delete dialog; toSet drops equal copies before they are added.
        val allInsurances = flatRateVO.insurancesCanBeIncluded.map { it.copy(isCanBeDeleted = true) }
        selectedInsurances.addAll(allInsurances.toSet())
        // No flat-rate NUC is passed, so the default empty string is sent as null.
        calculateFlatRate(listInsurances = selectedInsurances)
    }

    private fun setupAdhesionFlow(insurancesResponse: FlatRateInfo.Available) {
        // Loading is posted and then replaced straight away, since mapping is synchronous.
        stateLiveData.postValue(ViewState.Loading)
        buildFlatRate(insurancesResponse)
        stateFlatRate = when (isEditionMode) {
            true -> ViewState.FlatRateContent.EditableContent(
                flatRateVO,
                isToDeleteVisible = selectedInsurances.isNotEmpty(),
                isMonetizated = flowType == FlowType.Adhesion
            )
            else -> ViewState.FlatRateContent.ReadOnlyContent(
                flatRateVO,
                isToDeleteVisible = selectedInsurances.isNotEmpty()
            )
        }
        stateLiveData.postValue(stateFlatRate)
    }

    // A response whose flat rate already has a NUC is an adhesion flow
    private fun resolveFlowType(insurancesResponse: FlatRateInfo.Available?, nucInsurance: String?): FlowType {
        if (insurancesResponse?.flatRate?.nuc.isNullOrEmpty().not())
            return FlowType.Adhesion
        else
            return FlowType.Creation
    }

    /**
     * Stores the mapped VO in flatRateVO as well as returning it; callers that use it through let
     * rely on the stored side effect.
     */
    private fun buildFlatRate(insurancesResponse: FlatRateInfo.Available): FlatRateVO {
        flatRateVO = insurancesResponse.mapFlatRate(localeWrapper.actualLocale, configurationProvider.appId)
        return flatRateVO
    }

    /**
     * Only Available data is applied; other success payloads are ignored. Example: constructed
     * with a null response, flowType starts as Creation; a fetched response whose flat rate has
     * NUC "N1" turns it into Adhesion before configuration runs.
     */
    fun getInsurancesResponse() {
        viewModelScope.launch{
            getInsurancesListUC(UseCaseEmpty()).collect { result ->
                when (result) {
                    is app.banking.model.ViewState.Success -> {
                        (result.data as? FlatRateInfo.Available)?.let {
                            insurancesResponse = it
                            flowType = resolveFlowType(insurancesResponse, insuranceNotifyHashID)
                            configureFromResponse(it)
                        }
                    }

                    is app.banking.model.ViewState.Loading -> stateLiveData.postValue(ViewState.Loading)
                    is app.banking.model.ViewState.Failure -> handleError(result.cause)
                }
            }
        }
    }

    /**
     * No-op unless editable. Moves the insurance out of the includable set and into the selection,
     * then recalculates with the flat rate's NUC; adding the same insurance twice appends it twice
     * to the list.
     */
    fun addInsurance(insurance: FlatRateVO.Insurance) {
        val currentState = stateFlatRate

        if (currentState is ViewState.FlatRateContent.EditableContent) {
            flatRateVO = flatRateVO.copy(
                insurancesCanBeIncluded = flatRateVO.insurancesCanBeIncluded.toMutableSet()
                    .apply { remove(insurance) }
            )
            selectedInsurances.add(insurance)
            calculateFlatRate(flatRateVO.nucFlatRate, selectedInsurances)
            registerActionEvent("SegurosTarifaAgregarSeguroSimulacion")
        }
    }

    /**
     * Deletable insurances go back to the includable set; non-deletable ones only raise the delete
     * dialog with their NUC. Also a no-op unless editable.
     */
    fun toggleInsurance(insurance: FlatRateVO.Insurance) {
        val currentState = stateFlatRate

        if (currentState is ViewState.FlatRateContent.EditableContent) {
            if (insurance.isCanBeDeleted) {
                flatRateVO = flatRateVO.copy(
                    insurancesCanBeIncluded = flatRateVO.insurancesCanBeIncluded.toMutableSet()
                        .apply { add(insurance) },
                    insurances = flatRateVO.insurances.toMutableSet()
                        .apply { remove(insurance) }
                )
                selectedInsurances.remove(insurance)
                // With nothing left selected no simulation is run: the VO is rebuilt from the
                // response, discarding earlier simulation figures, and shown as editable.
                if (selectedInsurances.isEmpty()) {
                    insurancesResponse?.let(::buildFlatRate)
                    stateFlatRate = ViewState.FlatRateContent.EditableContent(
                        flatRateVO, isToDeleteVisible = selectedInsurances.isNotEmpty(),
                        isMonetizated = flowType == FlowType.Adhesion
                    )

                    stateLiveData.postValue(stateFlatRate)
                } else {
                    calculateFlatRate(flatRateVO.nucFlatRate, selectedInsurances)
                }
                registerActionEvent("SegurosTarifaQuitarSeguroSimulacion")

            } else {
                showDeleteInsuranceDialog(insurance.nucInsurance)
            }
        }
    }

    fun acceptFlatRate() {

        // Shows loading with code 4 and the VO's loading text; it is cleared after either result.
        setLoading(true, CodeRange(4, flatRateVO.loadingText))

        flatRateSimulationAcceptUC(
            viewModelScope,
            SimulationStatusParams(flatRateVO.simulationID, flatRateVO.nucFlatRate.takeIf { it.isNotEmpty() })
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // On success the screen also switches to read-only with the accepted VO.
                    mutableContentEvents.postValue(Event(ViewEvent.FlatRateAccepted))
                    stateFlatRate = ViewState.FlatRateContent.ReadOnlyContent(
                        flatRateVO,
                        isToDeleteVisible = selectedInsurances.isNotEmpty()
                    )
                    stateLiveData.postValue(stateFlatRate)
                }

                is Result.Failure -> handleError(result.error)
            }
            setLoading(false)
        }
    }

    fun consultSimulationDocument() {
        setLoading(true)

        // The analytics event name depends only on the flow type.
        val eventName = when (flowType) {
            FlowType.Creation -> "SegurosTarifaPlanaContratacionSimulacionDocumento"
            FlowType.Adhesion -> "SegurosTarifaPlanaAdhesionSimulacionDocumento"
        }

        registerActionEvent(eventName)

        consultSimulationDocumentUC(
            viewModelScope,
            TokenParams(
                flatRateVO.simulationID.takeUnless { it.isBlank() },
                flatRateVO.nucFlatRate.takeUnless { it.isBlank() })
        ) {
            // On success loading stays on until downloadInsurancePdf finishes; only failure clears
            // it here.
            when (it) {
                is Result.Success -> downloadInsurancePdf(it.data)
                is Result.Failure -> {
                    handleError(it.error)
                    setLoading(false)
                }
            }
        }
    }

    private fun calculateFlatRate(
        nucFlatRate: String = "", listInsurances: List<FlatRateVO.Insurance>
    ) {

        // Loading is posted before the use case runs; one of the two result handlers always posts
        // a content state afterwards.
        stateLiveData.postValue(ViewState.Loading)

        flatRateCalculateSimulationUC(
            viewModelScope,
            TransactionParams(nucFlatRate.takeIf { it.isNotEmpty() },
                listInsurances.mapNotNull { it.nucInsurance.takeIf { nucI -> nucI.isNotEmpty() } })
        ) { result ->
            when (result) {
                is Result.Success -> {
                    applyCalculatedFlatRate(result)
                }

                is Result.Failure -> {
                    applyNucInsurances(result, listInsurances)
                }
            }
        }
    }

    /**
     * Merges the simulation result into the current VO and shows it as editable.
     */
    private fun applyCalculatedFlatRate(result: Result.Success<Simulation>) {
        flatRateVO = flatRateVO.mapFlatRate(
            result.data,
            localeWrapper.locale,
            configurationProvider
        )
        stateFlatRate = ViewState.FlatRateContent.EditableContent(
            flatRateVO,
            selectedInsurances.isNotEmpty(),
            flowType == FlowType.Adhesion
        )
        stateLiveData.postValue(stateFlatRate)
    }

    /**
     * Reports the error, then rolls back. Because callers pass selectedInsurances itself, every
     * selected insurance goes back to the includable set and the selection ends up empty, not only
     * the one just added.
     */
    private fun applyNucInsurances(
        result: Result.Failure, nucInsuranceList: List<FlatRateVO.Insurance>
    ) {
        handleError(result.error)
        flatRateVO = flatRateVO.copy(
            insurancesCanBeIncluded = flatRateVO.insurancesCanBeIncluded.toMutableSet()
                .apply { addAll(nucInsuranceList) })
        selectedInsurances.removeAll(nucInsuranceList)
        stateFlatRate = ViewState.FlatRateContent.EditableContent(
            flatRateVO,
            selectedInsurances.isNotEmpty(),
            flowType == FlowType.Adhesion
        )
        stateLiveData.postValue(stateFlatRate)
    }

    /**
     * Navigation
     */

    fun showConditionsDialog(
        simulationId: String = flatRateVO.simulationID,
        nucFlatRate: String = flatRateVO.nucFlatRate,
        iban: String = getSelectedIban()
    ) {
        // The defaults are read at call time, so the current simulation, NUC and chosen IBAN are
        // used; the IBAN falls back to the associated account or an empty string.
        setLoading(true, CodeRange(4, flatRateVO.conditionsLoadingText))
        consultSimulationConditionsUC(
            viewModelScope,
            SimulationParams(
                simulationId,
                iban,
                nucFlatRate.takeIf { it.isNotEmpty() })
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // The documents are kept for showSimulationSummary before ConditionsLoaded
                    // tells the view they are ready.
                    insuranceList = result.data.documents
                    mutableContentEvents.postValue(Event(ViewEvent.ConditionsLoaded))
                }

                is Result.Failure -> handleError(result.error)
            }
            setLoading(false)
        }
    }

    private fun downloadInsurancePdf(documentUrl: String) {
        // Saves the document under the fixed name "tarifa.pdf" and ends the loading started by
        // consultSimulationDocument, whatever the result.
        downloadSaveAttachedDocumentUC(viewModelScope, DownloadAttachedParams("tarifa.pdf", documentUrl)) {
            when (it) {
                is Result.Success -> mutableContentEvents.postValue(Event(ViewEvent.OpenPdf(it.data)))
                is Result.Failure -> handleError(it.error)
            }
            setLoading(false)
        }
    }

    /**
     * By default the card whose IBAN equals the flat rate's associated account is preselected; the
     * second getAccountCards call hits the cache.
     */
    fun showAccountSelector(
        accountCardSelectorVO: AccountCardSelectorVO = AccountCardSelectorVO(
            getAccountCards(),
            getAccountCards().find { it.iban == insurancesResponse?.flatRate?.ibanAssociatedAccount }
        )
    ) {
        registerScreenEvent("SegurosTarifaPlanaContratacionCuenta")
        mutableContentEvents.postValue(Event(ViewEvent.AccountCardSelector(accountCardSelectorVO)))
    }

    fun showAccountCardSelector() {
        // Uses setValue, so like selectAccountCard and showDeleteInsuranceDialog it must be called
        // on the main thread.
        accountCardLiveData.value = Event(AccountCardSelectorVO(getAccountCards(), selectedAccountCard))
    }

    fun selectAccountCard(accountCardSelectorItem: AccountCardSelectorItem) {
        selectedAccountCard = accountCardSelectorItem
        // Publishes the choice together with the locale for formatting; getSelectedIban reads the
        // stored card later.
        accountSelectorLiveData.value = Pair(selectedAccountCard, localeWrapper.locale)
    }

    fun getAccountSelectorLiveData(): LiveData<Pair<AccountCardSelectorItem?, Locale>> {
        return accountSelectorLiveData
    }

    /**
     * Priority: picked card, then the response's associated account, then an empty string.
     */
    private fun getSelectedIban(): String {
        return selectedAccountCard?.iban
            ?: insurancesResponse?.flatRate?.ibanAssociatedAccount
            ?: ""
    }

    fun getAccountCards(): List<AccountCardSelectorItem> {
        // The first call runs the accounts use case synchronously, keeps only accounts with
        // destinationLoan and caches the mapped list; an empty result is cached too and never
        // fetched again.
        return accountCards ?: getAccountsToFlatRateUC(UseCaseEmpty()).filter { it.destinationLoan }.map { it.toAccountCardSelectorItem() }
            .also { accountCards = it }
    }

    fun showDeleteInsuranceDialog(nucInsurance: String) {
        mutableContentEvents.value = Event(ViewEvent.DeleteInsurance(flatRateVO.nucFlatRate, nucInsurance))
    }

    fun onAcceptFlatRateClicked() {
        acceptFlatRate()
    }

    fun onDocumentClicked() {
        showConditionsDialog()
    }

    fun onCreateFlatRateClicked() {
        if (flatRateVO.simulationID.isNotEmpty()) {
            // A card picked with selectAccountCard is preferred over the response's associated
            // account. An empty string passes, since only null is
            // rejected. Without a simulation the click does nothing.
            val iban = selectedAccountCard?.iban ?: insurancesResponse?.flatRate?.ibanAssociatedAccount
            if (iban != null) {
                showConditionsDialog()
            } else {
                mutableContentEvents.postValue(Event(ViewEvent.MissingIban))
            }
        }
    }

    /**
     * Flips between editable and read-only; leaving edition discards the selection via
     * cancelEdition.
     */
    fun onEditionToggled() {
        val currentState = stateFlatRate
        val newState: ViewState.FlatRateContent
        if (currentState is ViewState.FlatRateContent.EditableContent) {
            registerActionEvent("SegurosTarifaPlanaCancelarEdicion")
            newState = cancelEdition()
        } else {
            registerActionEvent("SegurosTarifaPlanaEdicion")
            newState = ViewState.FlatRateContent.EditableContent(
                flatRateVO,
                isToDeleteVisible = selectedInsurances.isNotEmpty(),
                isMonetizated = flowType == FlowType.Adhesion
            )
        }
        stateFlatRate = newState
        stateLiveData.postValue(newState)
    }

    /**
     * Clears the selection and rebuilds the VO from the response, so isToDeleteVisible is always
     * false here. With no response the current VO is kept.
     */
    private fun cancelEdition(): ViewState.FlatRateContent.ReadOnlyContent {
        selectedInsurances.clear()
        insurancesResponse?.let(::buildFlatRate)
        return ViewState.FlatRateContent.ReadOnlyContent(
            flatRateVO,
            isToDeleteVisible = selectedInsurances.isNotEmpty()
        )
    }

    /**
     * Refreshes the cached subscriptions after contracting; the success or failure metric name
     * depends on the flow type.
     */
    fun onSuccessClicked() {

        viewModelScope.launch {
            refreshInsurancesUC(UseCaseEmpty()).collect { result ->
                when (result) {
                    is app.banking.model.ViewState.Loading -> stateLiveData.postValue(ViewState.Loading)
                    is app.banking.model.ViewState.Success -> {
                        // Deeplink navigation is requested before the success event is posted.
                        observeDeeplinksAction()
                        mutableContentEvents.postValue(Event(ViewEvent.ShowSuccess))
                        val eventName = when (flowType) {
                            FlowType.Creation -> "SegurosTarifaPlanaContratacionFinOK"
                            FlowType.Adhesion -> "SegurosTarifaPlanaAdhesionFinOK"
                        }
                        registerScreenEvent(eventName)
                    }

                    is app.banking.model.ViewState.Failure -> {
                        val eventName = when (flowType) {
                            FlowType.Creation -> "SegurosTarifaPlanaContratacionFinKO"
                            FlowType.Adhesion -> "SegurosTarifaPlanaAdhesionFinKO"
                        }
                        registerScreenEvent(eventName)
                        // The retry callback re-posts the last content state, replacing the
                        // loading state posted earlier in this flow.
                        handleError(result.cause) {
                            stateLiveData.postValue(stateFlatRate)
                        }
                    }
                }
            }
        }
    }

    fun observeDeeplinksAction() {
        // Only URIs of type Deeplink are navigated; any other kind is ignored.
        deeplinkBuilder.navigateFlatRate{ uri ->
            if (uri is DeeplinkUri.Deeplink) uri.navigate(deeplinkController)
        }
    }

    fun navigateToContact() {
        val metric = InsurancePages.tarifaPlana()
        // Records the contact screen metric in the BUSINESS environment; no navigation event is
        // posted here.
        registerScreenEvent(metric.screenName, metric.screenParams, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Picks the account the flat rate is charged to when none was picked yet: the flat rate's
     * associated account, when it is among the accounts offered; otherwise nothing is picked.
     */
    fun setSelectedAccount() {
        getAccountCards().find { it.iban == insurancesResponse?.flatRate?.ibanAssociatedAccount }?.let { selectAccountCard(it) }
    }

    fun emitSelectedAccount() {
        // Re-sends the current choice, possibly null, with postValue so it can be called off the
        // main thread; it uses actualLocale.
        accountSelectorLiveData.postValue(Pair(selectedAccountCard, localeWrapper.actualLocale))
    }

    enum class FlowType {
        Adhesion, Creation
    }

    /**
     * isLoading and isContent are fixed per subtype: Loading is (true, false), every content state
     * (false, true).
     */
    sealed class ViewState(val isLoading: Boolean, val isContent: Boolean) {
        sealed class FlatRateContent(
            val flatRateVO: FlatRateVO,
            val flags: RateConfig
        ) : ViewState(false, true) {
            /**
             * Read-only states carry StandardOptions with only the delete flag; editable ones
             * carry CustomOptions, which also holds the monetized flag.
             */
            class ReadOnlyContent(flatRateVO: FlatRateVO, isToDeleteVisible: Boolean) :
                FlatRateContent(flatRateVO, RateConfig.StandardOptions(isToDeleteVisible))

            class EditableContent(flatRateVO: FlatRateVO, isToDeleteVisible: Boolean, isMonetizated: Boolean) :
                FlatRateContent(flatRateVO, RateConfig.CustomOptions(isToDeleteVisible, isMonetizated))
        }

        object Loading : ViewState(true, false)
    }

    sealed class ViewEvent : BaseViewModel.UiError() {
        object ConditionsLoaded : ViewEvent()
        object FlatRateAccepted : ViewEvent()
        object MissingIban : ViewEvent()
        object ShowSuccess : ViewEvent()
        data class AccountCardSelector(val accountCardSelectorVO: AccountCardSelectorVO) : ViewEvent()
        data class OpenPdf(val pdfURL: String) : ViewEvent()
        data class DeleteInsurance(val nucFlatRate: String, val nucInsurance: String) : ViewEvent()
    }

    /** A screen of the flat rate's flow recorded under its metric's name and parameters. */
    fun trackScreen(
        screenName: String,
        params: Map<String, String>?,
        environment: AnalyticsMetric.Environment
    ) = registerScreenEvent(screenName, params, environment)

    fun getDocumentLiveData(): LiveData<Event<FlatRateSimulationConfirmationVO>> = documentLiveData
    fun getStateLiveData(): LiveData<ViewState> = stateLiveData
    fun getAccountCardLiveData(): LiveData<Event<AccountCardSelectorVO>> = accountCardLiveData

    /**
     * The metric is always recorded; the confirmation is only emitted when showConditionsDialog
     * stored at least one document, otherwise nothing reaches documentLiveData.
     */
    fun showSimulationSummary() {
        when (flowType) {
            FlowType.Adhesion ->
                registerScreenEvent("SegurosTarifaPlanaAdhesionSimulacion")

            FlowType.Creation ->
                registerScreenEvent("SegurosTarifaPlanaContratacionSimulacion")

        }
        insuranceList?.takeIf { it.isNotEmpty() }?.let {
            documentLiveData.value = Event(
                flatRateVO.toSimulationConfirmationVO(
                    it,
                    localeWrapper.actualLocale
                )
            )
        }
    }
}
