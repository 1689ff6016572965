/*
 * Backs an accounts list screen: onResume re-reads the preauthorized account from cache, then
 * collects the cached accounts and publishes both the list and an AmountEntry built from that
 * preauthorized account. User taps on detail, block movements or operations become one-shot
 * ViewEvents posted to mutableContentEvents, while favorites and account commands are resolved
 * into deeplinks and handed to deeplinkController. accountInfo is shared state that must be
 * refreshed before the Success branch reads it, so onResume calls loadPreauthorizedAccount before
 * launching the collection. Failure states go to the base class handleError.
 */
package app.accounts.viewmodel

import account.Account
import app.preauthorize.PreauthorizeAccount
import account.usecase.GetAccountUseCase
import accounts.commands.AccountCommandHandler
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.ViewState
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.model4.AmountEntry
import app.movement.navigation.Enableable
import app.usecase8.GetAccountsFromCacheUseCase
import app.util2.formatAmountWholeUnits
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.core2.deeplinks.DeeplinkUri
import kotlinx.coroutines.launch
import product.category.ProductType
import ui.errordialog.Event
import usecases.UseCase3

class AccountsListViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val accountsProvider: Enableable,
    private val getAccountsFromCacheUC: GetAccountsFromCacheUseCase,
    private val getPreauthorizeAccountFromCacheUC: GetAccountUseCase,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator,
) :
    BaseViewModel<AccountsListViewModel.ViewEvent, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent,
    ) {

    private val state: MutableLiveData<AmountEntry> = MutableLiveData()
    /**
     * Holds the preauthorized account read by the last load, or a fresh default
     * PreauthorizeAccount when the cache returned nothing usable.
     */
    private var accountInfo = PreauthorizeAccount()
    private val accountsLiveData = MutableLiveData<List<Account>>()

    fun getAccounts(): LiveData<List<Account>> {
        return accountsLiveData
    }

    /**
     * Dismissing reloads everything through onResume; any action type not listed here is ignored.
     */
    fun handleAction(allFavoriteVOActionView: AllFavoriteVOActionView) {
        when (allFavoriteVOActionView) {
            is AllFavoriteVOActionView.OnSelectedItem -> allFavoriteVOActionView.favoriteUri.let {
                openUri(it)
            }
            is AllFavoriteVOActionView.OnDismiss -> onResume()
            is AllFavoriteVOActionView.OnLoading -> setLoading(allFavoriteVOActionView.showLoading)
            else -> {}
        }
    }

    fun loadPreauthorizedAccount() {
        // Resetting first ensures that an account loaded earlier does not linger when the cache
        // now returns null or a non-preauthorized account.
        accountInfo = PreauthorizeAccount()
        val account: PreauthorizeAccount? =
            getPreauthorizeAccountFromCacheUC.execute(UseCase3.UseCaseEmpty())

        // The account is adopted only when isPreauthorized is exactly true; null or false leave
        // the default in place.
        if (account != null && account.isPreauthorized != null && account.isPreauthorized == true) {
            accountInfo = account
        }
    }

    fun openUri(uri: Uri) {
        deeplinkController.handleUri(uri)
    }

    fun getState(): LiveData<AmountEntry> = state

    fun showAccountDetail(account: Account) {
        // Nothing is emitted before the list has loaded. indexOf relies on equals, so an account
        // missing from the current list yields index -1.
        accountsLiveData.value?.let {
            mutableContentEvents.value =
                Event(ViewEvent.AccountDetail(it, it.indexOf(account)))
        }
    }

    /**
     * Unlike showAccountDetail and showOperations, this emits even when no list has been loaded
     * yet.
     */
    fun showBlockMovements(account: Account) {
        mutableContentEvents.value = Event(ViewEvent.ShowBlockMovements(account))
    }

    fun subscribeAccountDeeplink() {
        deeplinkBuilder.navigateCatalogs(ProductType.ACCOUNT.name) { uri ->
            if (uri is DeeplinkUri.Deeplink) {
                uri.navigate(deeplinkController)
            }
        }
    }

    fun executeCommand(account: Account, commandName: String) {
        // A null notificationHashId is passed as an empty string; the callback navigates only when
        // the resolved result is a Deeplink, and any other result is dropped.
        AccountCommandHandler.handleDeeplink(
            deeplinkBuilder,
            account_hash_id = account.notificationHashId.orEmpty(),
            link = commandName,
        ) {
            if (it is DeeplinkUri.Deeplink) {
                it.navigate(deeplinkController)
            }
        }
    }

    fun showOperations(account: Account) {
        // The event carries only the account, but it is still withheld until a list has been
        // loaded.
        if (accountsLiveData.value != null) {
            mutableContentEvents.value =
                Event(ViewEvent.Operations(account))
        }
    }

    fun onResume() {
        loadPreauthorizedAccount()

        viewModelScope.launch {
            // Each Success emission posts both the list and the amount entry, so observers are
            // updated on every cache emission; states other than Success and Failure skip to the
            // next emission.
            getAccountsFromCacheUC.invoke(UseCase3.UseCaseEmpty()).collect { viewState ->
                when (viewState) {
                    is app.banking.model.ViewState.Success -> {
                        accountsLiveData.postValue(viewState.data)
                        val amountFormat = formatAmountWholeUnits(
                            locale = localeWrapper.locale,
                            currency = accountInfo.amount?.cents,
                            currencyCode = accountInfo.amount?.code,
                        )
                        // A missing preauthorized id becomes an empty string, as it does after the
                        // reset in loadPreauthorizedAccount.
                        val accountId = accountInfo.id ?: ""
                        // enabled follows the cached account's preauthorized flag; whether the amount row shows
                        // (primary) depends only on an amount being present.
                        state.postValue(
                            AmountEntry(
                                amount = amountFormat,
                                id = accountId,
                                enabled = accountInfo.isPreauthorized == true,
                                primary = accountInfo.amount != null,
                            ),
                        )
                    }
                    is app.banking.model.ViewState.Failure -> handleError(viewState.cause)
                    else -> return@collect
                }
            }
        }
    }

    fun handleDeeplink(deeplink: DeeplinkUri.Deeplink) {
        deeplink.navigate(deeplinkController)
    }

    /**
     * One-shot navigation requests observed by the screen; AccountDetail carries the whole list
     * and the selected index, so the detail view can page between accounts.
     */
    sealed class ViewEvent : UiError() {
        data class AccountDetail(val accounts: List<Account>, val accountIndexSelected: Int) :
            ViewEvent()

        data class ShowBlockMovements(val account: Account) : ViewEvent()
        data class Operations(val account: Account) : ViewEvent()
    }
}
