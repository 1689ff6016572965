package app.biometria.ui

import android.os.Bundle
import android.view.View
import app.ui.colors.ButtonStyle
import com.teldelix.widgets.components.mainButton.MainButtonView
import app.action.BaseViewModel
import app.ui.base.BaseFragment2

abstract class BiometriaBaseFragment<T : BaseViewModel<Z, E>, Z : BaseViewModel.UiError, E : BaseViewModel.UiEvent> : BaseFragment2<T, Z, E>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If mainButton is null, no listener is attached, so neither onSuccessResult nor
        // onFallbackResult can be reached through the button.
        mainButton?.onItemSelected = {
            when (it) {
                is ButtonStyle.FilledStyle -> {
                    onSuccessResult()
                }
                is ButtonStyle.OutlinedStyle -> {
                    onFallbackResult()
                }
            }
        }
    }

    /* Nothing to do here. It will be overridden in case onSuccessResult() has effects */
    open fun onSuccessResult() {}

    //Botón principal
    abstract val mainButton: MainButtonView?

    // Called when the secondary option of the main button is selected
    abstract fun onFallbackResult()
}
