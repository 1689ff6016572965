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
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.offer.ThemeColor
import app.usecase8.UpdateAccountUseCase
import data.mapper.Mappers
import favorite.FavoriteOptionVO
import ui.errordialog.Event
import java.util.Hashtable

class AccountPersonalizationViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val updateAccountUc: UpdateAccountUseCase
) : BaseViewModel<AccountPersonalizationViewModel.PersonalizationEvent, BaseViewModel.UiEvent>
    (errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    sealed class PersonalizationEvent : BaseViewModel.UiError() {
        data class INFORMATION(val account: Account)
            : PersonalizationEvent()

        data class EXIT(val account: Account)
            : PersonalizationEvent()

        object CLOSE : PersonalizationEvent()
    }

    private val aliasLiveData = MutableLiveData<String>()
    private val colorLiveData = MutableLiveData<ThemeColor>()

    /**
     * tempAccountSelected collects pending edits, and accountSelected is the baseline they are
     * compared against. setAccount must run before any other method, or the lateinit access
     * throws.
     */
    private lateinit var tempAccountSelected: Account
    private lateinit var accountSelected: Account
    private val visibleLiveData2 = MutableLiveData<Boolean>()
    private val favoriteLiveData = MutableLiveData<FavoriteOptionVO>()
    private lateinit var favoriteOptionVO: FavoriteOptionVO
    private val favoriteEventLiveData = MutableLiveData<Event<FavoriteOptionVO>>()

    /**
     * The update request is sent only when the edits differ from the baseline. Otherwise this
     * exits with the unchanged copy and makes no request.
     */
    fun confirmAccountChange() {
        if (!tempAccountSelected.isSameAccount(accountSelected)) {
            updateAccount()
        } else {
            this.mutableContentEvents.postValue(Event(PersonalizationEvent.EXIT(tempAccountSelected)))
        }
    }

    /**
     * Throws if setAvailableOperations has not run yet, because favoriteOptionVO is lateinit.
     */
    fun emitFavoriteOption(){
        favoriteOptionVO?.also { favoriteEventLiveData.postValue(Event(it)) }
    }
    fun getVisibleLiveData(): LiveData<Boolean> {
        return this.visibleLiveData2
    }

    fun getAliasLiveData(): LiveData<String> {
        return this.aliasLiveData
    }

    fun getColorLiveData(): LiveData<ThemeColor> {
        return this.colorLiveData
    }

    fun getFavoriteLiveData(): LiveData<FavoriteOptionVO> {
        return this.favoriteLiveData
    }

    fun getFavoriteEventLiveData(): LiveData<Event<FavoriteOptionVO>> {
        return this.favoriteEventLiveData
    }

    /**
     * Resets both the pending edits and the baseline, republishes every field and rebuilds the
     * favourite options.
     */
    fun setAccount(account: Account) {
        accountSelected = account.copy()
        this.tempAccountSelected = account.copy()
        visibleLiveData2.value = this.tempAccountSelected.isVisible
        aliasLiveData.value = this.tempAccountSelected.accountAlias
        colorLiveData.value = this.tempAccountSelected.customizedColor
        refreshOperations()
    }

    fun setAvailableOperations(availableOperations: List<String>) {
        // The current favourite is kept only if it appears in the list. For example, with
        // operations [A, B] and favourite C, the option is built without a favourite, and the same
        // happens for an empty list.
        this.favoriteOptionVO = if (availableOperations.isEmpty()) {
            FavoriteOptionVO(availableOperations = availableOperations)
        } else {
            if (availableOperations.contains(tempAccountSelected!!.favoriteOperation)) {
                FavoriteOptionVO(tempAccountSelected.favoriteOperation ?: "", availableOperations)
            } else {
                FavoriteOptionVO(availableOperations = availableOperations)
            }
        }
    }

    /**
     * Sends the pending copy as a one-element list. On success it exits with that copy, and
     * loading is cleared after every callback.
     */
    fun updateAccount() {
        setLoading(true)
        this.updateAccountUc.invokeIn(
            this.viewModelScope,
            listOf(Mappers.toPersonalizeAccountVO(tempAccountSelected))
        ) {
            when (it) {
                is Result.Success -> this.mutableContentEvents.value = Event(PersonalizationEvent.EXIT(tempAccountSelected))
                is Result.Redirect->{handleError(it.destination)}
            }
            setLoading(false)
        }
    }

    fun showInformation() {
        mutableContentEvents.value = Event(PersonalizationEvent.INFORMATION(tempAccountSelected))
    }

    fun showExit() {
        mutableContentEvents.value = Event(PersonalizationEvent.CLOSE)
    }

    /**
     * Blank or unchanged aliases are ignored, so the alias cannot be cleared through this method.
     */
    fun changeAlias(newAlias: String) {
        if (tempAccountSelected.accountAlias != newAlias) {
            if (!newAlias.isBlank()) {
                this.tempAccountSelected.accountAlias = newAlias
                this.aliasLiveData.value = newAlias
            }
        }
    }

    /**
     * The new favourite is not checked against the available operations. This throws if
     * setAvailableOperations has not run yet.
     */
    fun changeFavorite(newFavorite: String) {
        this.tempAccountSelected.favoriteOperation = newFavorite
        this.favoriteOptionVO = favoriteOptionVO.copy(favorite = newFavorite)
        this.favoriteLiveData.postValue(this.favoriteOptionVO)
    }

    fun setScreenTitle(title: String?) {
        setTitle(title ?: "")
    }

    fun refreshOperations() {
        this.setAvailableOperations(tempAccountSelected!!.availableOperations)
        // postValue delivers on the main thread later, so observers do not see the new options
        // synchronously.
        favoriteLiveData.postValue(this.favoriteOptionVO)
    }

    /**
     * The analytics event is sent on every call, even when visibility is unchanged, with "S" for
     * visible and "N" otherwise.
     */
    fun changeVisibility(visible: Boolean) {
        if (visible != tempAccountSelected.isVisible) {
            tempAccountSelected.isVisible = visible
            visibleLiveData2.value = visible
        }
        val actionOptions = Hashtable<String, String>()
        actionOptions["activa"] = if (visible) "S" else "N"
        registerEvent("CuentaDetallePersonalizActivacion",actionOptions)
    }

    /**
     * Null passes through the comparison and the setter like any other colour.
     */
    fun changeColor(color: ThemeColor?) {
        if (color != tempAccountSelected.customizedColor) {
            tempAccountSelected.customizedColor = color
            colorLiveData.value = color
        }
    }
}
