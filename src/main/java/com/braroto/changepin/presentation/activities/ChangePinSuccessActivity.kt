/*
 * Shows the confirmation screen after a PIN change and leaves the next step to ChangePinViewModel.
 * onCreate reads the forced flag from the intent, fills the SuccessView with three informational
 * rows, passes the flag to setChangePinRequested and then observes the view model. Tapping the
 * button calls publishState. An Idle state then finishes the screen, and a Navigate state starts
 * the activity whose intent the state's provider builds.
 */
package com.braroto.changepin.presentation.activities

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.action.BaseViewModel
import app.pin4.ChangePinViewModel
import com.braroto.changepin.R
import com.teldelix.widgets.components.success.SuccessView
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.options.TransferOption

class ChangePinSuccessActivity :
    BaseActivity<ChangePinViewModel, ChangePinViewModel.ChangePinState, BaseViewModel.UiEvent>() {

    /**
     * Shows the toolbar only for forced changes, going by isForced as set from the intent.
     */
    override fun isToolbarEnabled(): Boolean = isForced

    // Resolved on first access from this activity's view model store
    override val viewModel: ChangePinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ChangePinViewModel::class, null, null)
    }

    /**
     * Looked up on first use, which happens in setupSuccessView after setContentView has inflated
     * the layout.
     */
    private val successView: SuccessView by lazy { findViewById(R.id.layoutSuccess) }
    private var isForced: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that isToolbarEnabled already reflects the intent if
        // it is checked during base setup; before this line it returns false.
        isForced = intent.getBooleanExtra(ARG_IS_FORCED, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layoutSecond)
        setupSuccessView()

        viewModel.setChangePinRequested(intent.getBooleanExtra(ARG_IS_FORCED, false))
        observeState()
    }

    private fun observeState() {
        viewModel.contentEvents.observe(this) {
            // Only Idle and Navigate cause an action; every other state is ignored.
            when(val event = it.content) {
                is ChangePinViewModel.ChangePinState.Idle -> finish()
                is ChangePinViewModel.ChangePinState.Navigate -> startActivity(event.changePinIntentProvider.createIntent(this))
                else -> {}
            }
        }
    }

    private fun setupSuccessView() {
        successView.setupStatusBar()
        successView.setOnButtonClick { viewModel.publishState() }
        successView.setItems(
            listOf(
                TransferOption.Text(
                    title = getString(R.string.app_change_nip_exito_titulo),
                    value = getString(R.string.app_change_nip_exito_descripcion)
                ),
                TransferOption.WithIcon(
                    icon = R.drawable.removeBottomNavIc,
                    title = getString(R.string.app_change_nip_exito_inicio_titulo),
                    value = getString(R.string.app_change_nip_exito_inicio_desc),
                    iconAlignTop = false
                ),
                TransferOption.WithIcon(
                    icon = R.drawable.mailIc,
                    title = getString(R.string.app_change_nip_exito_correo_titulo),
                    value = getString(R.string.app_change_nip_exito_correo_desc),
                    iconAlignTop = false
                )
            )
        )
    }

    companion object Factory {
        private const val ARG_IS_FORCED = "ARG_IS_FORCED"

        fun createIntent(context: Context?, isForced: Boolean) =
            Intent(context, ChangePinSuccessActivity::class.java).apply {
                putExtra(ARG_IS_FORCED, isForced)
            }
    }
}
