/*
 * Shows the session-timeout screen and routes both the filled main button and the back key into
 * ClearSessionViewModel.clearSession. It observes the view model's contentEvents, and when a
 * ClearedState arrives it calls LoginNavigator.login with true. No other state leads to
 * navigation. The binding has to be inflated in onCreate before the button listener is attached.
 */
package com.braroto.bancamovil.android_ui_core.presentation.timeout.presentation

import android.os.Bundle
import app.ui.colors.ButtonStyle
import app.session4.ClearSessionViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityTimeoutBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session.LoginNavigator
import app.action.BaseViewModel

class TimeOutActivity :
    BaseActivity<ClearSessionViewModel, ClearSessionViewModel.ClearSessionState, BaseViewModel.UiEvent>() {

    private lateinit var binding: ActivityTimeoutBinding

    override val viewModel: ClearSessionViewModel by viewModel()

    private val navigator: LoginNavigator by inject()

    /**
     * Only its initial false is ever used, because it is private and nothing in this class
     * reassigns it.
     */
    private var toolbarEnabled = false

    override fun isToolbarEnabled(): Boolean = toolbarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBackAction()
        binding.mainButton.onItemSelected = { item ->
            if (item is ButtonStyle.FilledStyle) {
                viewModel.clearSession()
            }
        }
        // Only ClearedState is matched, so any other state passes through the when without effect.
        viewModel.contentEvents.observe(this) { event ->
            when (event.peekContent()) {
                is ClearSessionViewModel.ClearSessionState.ClearedState -> navigator.login(this, true)
            }
        }
    }

    /**
     * Left empty so that BaseActivity's session check does nothing on this screen.
     */
    override fun checkSession() {
        // no-op
    }

    /**
     * Back does not close the screen. It clears the session just as the main button does, and the
     * resulting ClearedState then sends the user to login.
     */
    override fun onBackPressed() {
        viewModel.clearSession()
    }
}
