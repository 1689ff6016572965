/*
 * Loads the accounts offered for personalization and publishes them, together with a flag that is
 * true when at least one account is visible, as one-shot LiveData events. The load starts at
 * construction: each search result is mapped with its available amount formatted for the current
 * locale, and the mapped list replaces `accounts`. toggleAll and setAccountChecked turn edits into
 * PersonalizeAccount lists for saveAccounts, which clears the account cache (setting `refreshed`)
 * and sends the update. A successful update re-posts the list, and a failed one reloads it.
 * selectAccountWithRefresh runs the global-position refresh first once `refreshed` is set, then
 * emits an Initial or Personalize view state.
 */
package accounts.personalize

import account.Account
import accounts.personalize.AccountsPersonalizeViewModel.ViewState
import account.config.AccountConfig
import account.format.ScreenRoutes
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.accountselection.AccountSelection
import app.banking.model.Result
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.personalize.PersonalizeAccount
import app.result.BaseState
import app.session.commands.SessionCommand
import app.usecase8.AccountSearchUseCase
import app.usecase8.FindByGroupUseCase
import app.usecase8.UpdateAccountUseCase
import app.util2.CurrencyUtils
import mapper.AccountMapper
import ui.errordialog.Event
import usecases.UseCase3

class AccountsPersonalizeViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val getPersonalizeAccountsUC: AccountSearchUseCase,
    private val updateAccountUC: UpdateAccountUseCase,
    private val getAccountFromNumberUC: FindByGroupUseCase,
    private val clearAccountCacheUC: SessionCommand,
    private val refreshGlobalPositionUC: BaseState,
    private val localeWrapper: LanguageManager,
) : BaseViewModel<ViewState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Set only in the cache-clear callback of saveAccounts and never reset here, so after the
     * first save every selectAccountWithRefresh refreshes before selecting.
     */
    var refreshed = false
    /**
     * Replaced as a whole by each successful load, while toggleAll and updateAccountState change
     * its elements in place.
     */
    var accounts: List<AccountConfig> = listOf()
    private val accountsLiveData: MutableLiveData<Event<List<AccountConfig>>> =
        MutableLiveData()

    val accountsLive: LiveData<Event<List<AccountConfig>>> get() = accountsLiveData

    /**
     * Holds true when at least one account is visible: with 3 accounts and 1 hidden, 1 != 3 gives
     * true, and an empty list gives 0 != 0, which is false.
     */
    private val checkedLiveData : MutableLiveData<Event<Boolean>> = MutableLiveData()
    val checkedLive : LiveData<Event<Boolean>> get() = checkedLiveData

    init {
        // Starting the load here lets the first observer get the list without calling anything.
        loadAccounts()
    }

    fun toggleAll(isChecked : Boolean) {
        // Acts only when some account differs from the target: with 3 accounts, 2 of them visible,
        // and isChecked true, 2 != 3 saves all three, while an empty list saves nothing.
        if(accounts.filter { it.isVisible == isChecked }.size != accounts.size) {
            val listAccounts = mutableListOf<AccountConfig>()
            accounts.forEach {
                // The objects are changed before the save completes, and the failure branch of
                // saveAccounts reloads to replace them.
                it.isVisible = isChecked
                // An account becomes personalized only when it is being shown and has no colour.
                it.isPersonalized = isChecked && it.color == null
                listAccounts.add(it)
            }
            // Every account is sent in one save, not only those that changed.
            listAccounts.map { AccountMapper.toPersonalizeAccount(it, isChecked) }.let {
                saveAccounts(it)
            }
        }
    }

    fun updateAccountState(accountList : List<PersonalizeAccount>) {
        // Only single-account saves are applied here, because toggleAll has already changed the
        // objects; first throws when the number is not in `accounts`.
        if(accountList.size == 1) {
            accounts.first { it.accountNumber == accountList.first().accountNumber }.isVisible =
                accountList.first().isVisible
        }
        accountsLiveData.postValue(Event(accounts))
        checkedLiveData.postValue(Event(accounts.filter { !it.isVisible }.size != accounts.size))
    }

    private fun loadAccounts() {
        // Loading stays on until the search callback runs; results other than Success or Redirect
        // only clear it and leave `accounts` unchanged.
        setLoading(true, CodeRange(4))
        getPersonalizeAccountsUC.invokeIn(viewModelScope,
            AccountSearchUseCase.Query(null)) { result ->
            setLoading(false)
            if(result is Result.Success) {
                // The available amount's cents and currency code may be null when passed to the
                // formatter.
                val amountWithCurrencyFormat = result.data.map { account ->
                    AccountMapper.toAccountConfig(account,
                        CurrencyUtils.formatAmountWithCurrency(
                            localeWrapper.getLocale(),
                            account.amountAvailable?.cents,
                            account.amountAvailable?.code))
                }
                accounts = amountWithCurrencyFormat
                accountsLiveData.postValue(Event(accounts))
                checkedLiveData.postValue(Event(accounts.filter { !it.isVisible }.size != accounts.size))
            } else if(result is Result.Redirect) {
                handleError(result.destination)
            }
        }
    }

    fun selectAccount(accountNumber: String?) {
        // A null number emits Initial; any other number emits Personalize through
        // loadAccountDetails.
        accountNumber?.let { loadAccountDetails(it) } ?: mutableContentEvents.setValue(Event(ViewState.Initial))
    }

    fun loadAccountDetails(accountNumber: String) {
        // The result is read synchronously, and any non-Success result yields Personalize with a
        // null account.
        val response = getAccountFromNumberUC.execute(accountNumber)

        mutableContentEvents.setValue(
            Event(
                ViewState.Personalize(
                    (response as? Result.Success<AccountSelection>)?.data?.account)))
    }

    fun setAccountChecked(accountNumber: String, isChecked: Boolean) {
        // first throws for an unknown number; the save runs only when visibility actually changes,
        // so repeating the current state does nothing.
        accounts.first { it.accountNumber == accountNumber }.let {
            if(it.isVisible != isChecked) {
                listOf(AccountMapper.toPersonalizeAccount(it, isChecked)).let { account -> saveAccounts(account) }
            }
        }
    }

    /**
     * When `refreshed` is set, loading is shown and the selection waits for the refresh callback;
     * otherwise it happens at once.
     */
    fun selectAccountWithRefresh(accountNumber: String?) = if(refreshed) {
        setLoading(true)
        refreshGlobalPositionUC.invokeIn(viewModelScope,
            BaseState.Flags(enabled = true)) {
            setLoading(false)
            selectAccount(accountNumber)
        }
    } else {

        selectAccount(accountNumber)
    }

    fun goToPersonalize() {
        // Only records the settings screen view in analytics under the BUSINESS environment.
        ScreenRoutes.INSTANCE.accountSettingsScreen().let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    fun saveAccounts(accountList: List<PersonalizeAccount>) {
        // The cache clear and the update are launched one after the other without waiting, and
        // `refreshed` is set whether or not the update succeeds.
        clearAccountCacheUC.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) {
            refreshed = true
        }
        updateAccountUC.invokeIn(viewModelScope, accountList) { result ->
            if(result is Result.Success) {
                updateAccountState(accountList)
            } else {
                // Reload the saved state, since toggleAll may already have changed the objects.
                loadAccounts()
                // The reload is started before a Redirect is handed to handleError.
                if(result is Result.Redirect) {
                    handleError(result.destination)
                }
            }

        }
    }

    sealed class ViewState : BaseViewModel.UiError() {
        object Initial : ViewState()
        class Personalize(val account: Account?) : ViewState() {

            /**
             * Equality and hash depend only on the account, so two states with equal accounts
             * compare equal, and a null account hashes to 0.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Personalize) return false

                if (account != other.account) return false

                return true
            }

            override fun hashCode(): Int {
                return account?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Personalize(account=$account)"
            }
        }
    }
}
