package app.accessibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.colordata.ColorDao

/**
 * The accessibility settings (the high-contrast switch), shared app-wide: the core module keeps
 * one instance, so every screen sees the same choice. It reads and stores the choice through the
 * [ColorDao].
 */
class ColorSettingsViewModel(
    private val dao: ColorDao
) : ViewModel() {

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
