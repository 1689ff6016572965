/*
 * Acts as a router for alert configuration. When the status view model emits an alert event, it
 * starts either the initial or the update configuration screen with that event's configuration,
 * then closes itself. The view model is injected by Koin. onCreate creates the notification
 * channel before it subscribes to events.
 */
package com.braroto.android_onboarding.presentation.activities

import android.os.Bundle
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.loading.CodeRange
import app.alerts.navigation.AlertConfigurationIntents
import org.koin.androidx.viewmodel.ext.android.viewModel
import alert.setup.AlertStatusViewModel

class AlertConfigurationActivity :
    BaseActivity<AlertStatusViewModel, AlertStatusViewModel.AlertEvent, BaseViewModel.UiEvent>() {

    override val defaultLoadingParams: CodeRange = CodeRange(4)

    override val viewModel: AlertStatusViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createNotificationChannel()
        observeAlertEvents()
    }

    private fun observeAlertEvents() {
        observeUiState()

        // A null or unmatched event is ignored, so the activity stays open until one of the two
        // configuration events arrives.
        viewModel.contentEvents.observe(this) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is AlertStatusViewModel.AlertEvent.NewConfiguration -> {
                    startActivity(AlertConfigurationIntents.createInitialIntent(this, state.alertConfigurationVO))
                    // finish removes this router from the back stack, so Back from the started
                    // screen does not return here.
                    finish()
                }
                is AlertStatusViewModel.AlertEvent.UpdateConfiguration -> {
                    startActivity(AlertConfigurationIntents.createUpdateIntent(this, state.alertConfigurationVO))
                    finish()
                }
                else -> Unit
            }
        }
    }

}
