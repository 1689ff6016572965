package app.exit

import account.usecase.GetAccountUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.summary.LoanState
import app.accounts.summary.LoanState.LoanDetail
import app.accounts.summary.LoanState.NewLoan
import app.accounts.summary.toReceiptDetails
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.ViewState
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.messages.usecase.MessageListUseCase
import app.model4.AmountEntry
import app.preauthorize.PreauthorizeAccount
import app.util2.CurrencyUtils
import com.braroto.core2.deeplinks.DeeplinkUri
import kotlinx.coroutines.launch
import product.category.ProductType
import ui.errordialog.Event
import usecases.UseCase

/**
 * ViewModel que gestiona la lógica y el estado de la interfaz de lista de préstamos.
 *
 * Este ViewModel carga los datos de los préstamos del usuario y la cuenta de preautorización,
 * formatea la información para la UI y gestiona las acciones relacionadas con la lista de préstamos,
 * como la navegación al detalle de un préstamo, la apertura de enlaces externos y el proceso para contratar un nuevo préstamo.
 *
 * @property getLoansListUC Caso de uso para cargar la lista de préstamos del usuario.
 * @property localeWrapper Utilidad de localización para la lógica de negocio.
 * @property deeplinkBuilder Navegador de `deeplinks` para la navegación principal (ej. al catálogo de productos).
 * @property deeplinkController Controlador que procesa los `deeplinks` pendientes.
 * @property getPreauthorizeAccountFromCacheUC Caso de uso para obtener la cuenta de preautorización desde la caché.
 * @property errorHandler Gestor de políticas de error.
 * @property isLoggedUC Caso de uso para verificar si hay un usuario logueado.
 * @property isSessionExpiredUC Caso de uso para verificar si la sesión ha expirado.
 * @property clearCacheSessionUC Caso de uso para limpiar la sesión de la caché.
 * @property registerActionEvent Caso de uso para registrar eventos de interacción.
 * @property registerScreenEvent Caso de uso para registrar eventos de vista de pantalla.
 */
class LoanListViewModel(
    private val getLoansListUC: MessageListUseCase,
    private val localeWrapper: LanguageManager,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    private val getPreauthorizeAccountFromCacheUC: GetAccountUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase

) : BaseViewModel<LoanListViewModel.Action, UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent

) {

    private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()

    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Stays an empty account unless the cached account is preauthorized.
     */
    private var preauthAccount = PreauthorizeAccount()

    /**
     * Set by a Loading emission so that the next Success knows a fresh load happened.
     */
    private var loading = false

    fun loadPreauthAccount() {
        // Reset first, so an account from an earlier load does not survive a cache miss or a
        // non-preauthorized result.
        preauthAccount = PreauthorizeAccount()
        getPreauthorizeAccountFromCacheUC.execute(UseCase.UseCaseEmpty())?.let {
            // A null flag counts as not preauthorized.
            if (it.isPreauthorized == true) {
                preauthAccount = it
            }
        }
    }

    fun loadLoanList() {
        // Collection runs in viewModelScope on the main dispatcher and stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            getLoansListUC.load(UseCase.UseCaseEmpty()).collect { viewState ->
                when (viewState) {
                    is app.banking.model.ViewState.Success -> {
                        // Tras una carga, procesa el deeplink pendiente.
                        if (loading) {
                            // Cleared before processing, so the pending deeplink runs once per
                            // load, not on every later Success.
                            loading = false
                            deeplinkController.processEvent()
                        }
                        showLoading(loading = false)
                        // Items are mapped with the locale current at each Success.
                        postLoans(viewState.data.map { item ->
                            item.toReceiptDetails(
                                localeWrapper.getActualLocale()
                            )
                        })
                    }

                    is app.banking.model.ViewState.Failure -> {
                        showLoading(loading = false)
                        // Exit and timeout-exit causes go to handleAction. Any other cause becomes
                        // an error state, and a cause that is not an ActionTarget gives a null
                        // error.
                        when (viewState.cause?.type) {
                            FlowAction.EXIT_ACTION, FlowAction.TIMEOUT_EXIT_ACTION -> handleAction(viewState.cause)
                            else -> postError(viewState.cause as? ActionTarget)
                        }
                    }

                    is app.banking.model.ViewState.Loading -> {
                        loading = true
                        showLoading(loading = true)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun navigateToExternalLink(url: String) {
        // postValue allows calls from any thread. Several posts before the main thread runs keep
        // only the last.
        mutableContentEvents.postValue(Event(Action.GoToExternalLink(url)))
    }

    // Lanza la navegación al catálogo para contratar un nuevo préstamo.
    fun openDeeplink() {
        // Only a resolved Deeplink is navigated; other DeeplinkUri results are ignored.
        deeplinkBuilder.navigateCatalogs(ProductType.LOAN.name) { deeplink ->
            if (deeplink is DeeplinkUri.Deeplink) {
                deeplink.navigate(deeplinkController)
            }
        }
    }

    /**
     * Manejador de clics para los ítems de la lista de préstamos.
     * @param item El ítem (préstamo o opción de nuevo préstamo) clicado.
     */
    fun onLoanClicked(item: LoanState) {
        when (item) {
            is NewLoan -> {
                openDeeplink() // Inicia el proceso para contratar un nuevo préstamo.
            }

            is LoanDetail -> {
                mutableContentEvents.postValue(Event(Action.GoToLoanDetail(item)))
            }

            else -> {
                // No hacer nada para otros tipos
            }
        }
    }

    /**
     * Carga la cuenta de preautorización desde la caché y, a continuación, la lista de préstamos.
     */
    fun loadData() {
        // postLoans reads preauthAccount, so the account must be loaded before the list can emit
        // Success.
        loadPreauthAccount()
        loadLoanList()
    }

    private fun postError(error: ActionTarget?) {
        mutableUiState.postValue(UiState.Error(error))
    }

    private fun postLoans(data: List<LoanState>) {

        val preauAmount = preauthAccount.amount
        // Without a preauthorized amount, cents and code are passed as null, the last banner flag
        // is false, and the description falls back to empty.
        val description = preauthAccount.description ?: ""
        val amountBanner = AmountEntry(
            CurrencyUtils.formatAmountWholeUnits(
                localeWrapper.getLocale(),
                preauAmount?.cents,
                preauAmount?.code
            ), description, true, preauAmount != null
        )

        // An empty list gives NoData with only the banner. Otherwise a NewLoan entry goes first,
        // so 2 loans yield 3 items.
        mutableUiState.value = if (data.isEmpty()) {
            UiState.NoData(amountBanner)
        } else {
            // Works on a copy, so the caller's list is not changed.
            val loanList = data.toMutableList().apply {
                add(0, NewLoan())
            }
            UiState.Data(
                bannerPreAuthorize = amountBanner,
                loanDataList = loanList,
                localeWrapper = localeWrapper
            )
        }
    }

    sealed class UiState {

        data class Data(
            val bannerPreAuthorize: AmountEntry,
            val loanDataList: List<LoanState>,
            val localeWrapper: LanguageManager
        ) : UiState()

        data class NoData(val bannerPreAuthorize: AmountEntry) : UiState()

        data class Error(val error: ActionTarget?) : UiState()
    }

    sealed class Action : UiError() {

        data class GoToExternalLink(val url: String) : Action()

        data class GoToLoanDetail(val loan: LoanDetail) : Action()
    }
}
