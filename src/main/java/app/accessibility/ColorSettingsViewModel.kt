package app.accessibility

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.colordata.ColorDao
import app.errors.ErrorRetryPolicy

/**
 * The accessibility settings screen's view model (the high-contrast switch): a [BaseViewModel],
 * as AccessibilityActivity's base asks. It reads and stores the choice through the [ColorDao].
 */
class ColorSettingsViewModel(
    private val dao: ColorDao,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val contrastLiveData = MutableLiveData<Boolean>()

    /** Whether high contrast is on; read from the store the first time it is asked for. */
    val contrastEnabled: LiveData<Boolean>
        get() {
            if (contrastLiveData.value == null) {
                contrastLiveData.value = dao.isContrastEnabled()
            }
            return contrastLiveData
        }

    /** Stores the user's choice and publishes it. */
    fun setContrastEnabled(enabled: Boolean) {
        dao.setContrastEnabled(enabled)
        contrastLiveData.postValue(enabled)
    }
}
