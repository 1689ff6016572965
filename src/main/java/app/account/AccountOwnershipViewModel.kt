/*
 * Holds the state for one account's screen: setAccount stores the Account, remembers its number
 * and fetches the BIC, while downloadPdf requests a document for that number and publishes the
 * result as a one-shot Event. Results arrive through use-case callbacks run in viewModelScope, and
 * a Redirect result goes to handleError in both flows. The account number lives in a lateinit
 * field, so setAccount with a non-null number must run before onDownloadClick. Loading is switched
 * on before the download and off once its callback has handled the result.
 */
package app.account

import account.Account
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.session.commands.SwiftCodeCommand
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC
import usecases.UseCase3

class AccountOwnershipViewModel(
    private val  getSwiftCodeUc: SwiftCodeCommand,
    private val downloadPdfUc: DownloadPdfAndSaveUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val pdfLiveData = MutableLiveData<Event<String>>()
    private val accountLiveData = MutableLiveData<Account>()
    /**
     * Set only by setAccount, and only when the account's number is non-null; otherwise the
     * previous value stays.
     */
    private lateinit var accountNumber: String
    private val bicLiveData = MutableLiveData<String>()

    private val visibilityLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Posts Event(false) when no account has been set yet or the account is not a credit account.
     */
    fun refreshVisibility() {
        val hasCredit = accountLiveData.value?.isCreditAccount ?: false
        visibilityLiveData.postValue(Event(hasCredit))
    }

    fun downloadPdf(accountNumber: String) {
        setLoading(true)
        downloadPdfUc.invokeIn(
            viewModelScope,
            DownloadPdfAndSaveUC.DownloadPdfParams(
                "titularidad.pdf",
                ReportRequest.DownloadPdfRequest(account = accountNumber)
            )
        ) {
            when (it) {
                is Result.Success -> pdfLiveData.value = Event(it.data)
                is Result.Redirect->{handleError(it.destination)}
            }
            // Runs after either branch, so loading is cleared on success and on redirect alike.
            setLoading(false)
        }
    }

    fun loadBic() {
        getSwiftCodeUc.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) {
            when(it){
                is Result.Success->bicLiveData.value=it.data
                is Result.Redirect ->{handleError(it.destination)}
            }
        }
    }

    fun getAccountLiveData(): LiveData<Account> {
        return this.accountLiveData
    }

    fun getVisibilityLiveData(): LiveData<Event<Boolean>> {
        return this.visibilityLiveData
    }

    fun getDownloadEnabledLiveData(): LiveData<Boolean> {
        // Builds a new LiveData on each call holding a snapshot, so its value does not follow
        // later setAccount calls; an account number made only of spaces gives false.
        return MutableLiveData<Boolean>(this::accountNumber.isInitialized && accountNumber.isNotBlank())
    }

    fun getPdfLiveData(): LiveData<Event<String>> {
        return this.pdfLiveData
    }
    fun getBicLiveData(): LiveData<String> {
        return this.bicLiveData
    }

    fun setAccount(account: Account) {
        accountLiveData.value = account
        account.accountNumber?.also {
            this.accountNumber = it
        }
        // The BIC is fetched again on every setAccount call, even for the same account.
        loadBic()
    }

    fun trackBicScreen() {
        registerEvent("CuentaDetallePersonalizInfoBic")
    }

    fun onDownloadClick() {
        downloadPdf(accountNumber)
    }
}
