/*
 * Hosts a navigation-graph wizard for first-time alert setup and turns the setup view model's
 * wizard events into destinations or a finished result. The configuration from the intent extra is
 * handed to the view model through Koin parameters. Back and toolbar navigation ask the view model
 * for the previous step instead of popping directly, and the view model answers with a new event.
 * ShowResult ends the activity with a boolean result. When setup failed, an error dialog is shown
 * first.
 */
package com.braroto.android_onboarding.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import app.flow.Outcome
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.banking.model.Popup
import resources.R
import alert.setup.AlertSetupViewModel

class InitialAlertConfigurationActivity :
    BaseNavigationActivity<AlertSetupViewModel, AlertSetupViewModel.WizardEvent, BaseViewModel.UiEvent>() {

    override val defaultLoadingParams: CodeRange = CodeRange(2)

    /**
     * getSerializableExtra returns null when the extra is missing, and that null becomes the view
     * model parameter.
     */
    override val viewModel: AlertSetupViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra("AlertConfigurationActivity.AlertConfigurationVO")
        )
    }

    override val navGraphId: Int
        get() = R.navigation.graph_wizard_alerts_configuration

    /**
     * Dismissing a popup pops one destination off the graph rather than closing the activity.
     */
    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    /**
     * Back never pops the graph here. The activity closes through super.onBackPressed only when
     * the view model emits ShowEmpty.
     */
    override fun onBackPressed() {
        viewModel.goToPreviousAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's up action goes through onBackPressed, so both paths trigger the same view
        // model step.
        setupNavigationToolbar("") { onBackPressed() }
        observeWizardState()
    }

    private fun finishWithResult(inputResult: Boolean) {
        val resultIntent: Intent = Intent()
        resultIntent.putExtra("InitialAlertConfigurationActivity.RESULT", inputResult)
        // OnboardingActivity's alert-setup launcher reads this boolean extra without checking the
        // result code 201.
        setResult(201, resultIntent)
        finish()
    }

    private fun observeWizardState() {
        observeUiState()

        viewModel.contentEvents.observe(this) { event ->
            when (val state = event.getContentIfNotHandled()) {
                null -> Unit

                is AlertSetupViewModel.WizardEvent.ShowSummary -> {
                    navController.navigate(
                        R.id.navigation_initial_alert_configuration_init,
                        bundleOf(
                            "InitialAlertConfigurationInitFragment.ARG_STATE" to state.state
                        )
                    )
                }

                is AlertSetupViewModel.WizardEvent.ShowConfirmation -> {
                    navController.navigate(
                        R.id.navigation_initial_alert_configuration_confirmation
                    )
                }

                is AlertSetupViewModel.WizardEvent.ShowResult -> {
                    // ShowResult must carry an Outcome.Finish, because any other Outcome subtype
                    // makes this cast throw.
                    val resultState = (state.state as Outcome.Finish).result
                    if (resultState) {
                        finishWithResult(resultState)
                    } else {
                        // On failure the activity still finishes with false, but only after the
                        // user dismisses the dialog.
                        showDialogError(
                            popup = Popup.TextPopup(
                                title = getString(R.string.initial_alert_configuration_dialog_title),
                                message = getString(R.string.initial_alert_configuration_dialog_message),
                                actionText = null
                            ),
                            onDismiss = {
                                finishWithResult(resultState)
                            }
                        )
                    }
                }

                is AlertSetupViewModel.WizardEvent.ShowEmpty -> super.onBackPressed()

                else -> {
                    // Every other non-null event opens the start destination, with the event's
                    // state as the argument.
                    navController.navigate(
                        R.id.navigation_initial_alert_configuration_start,
                        bundleOf(
                            "InitialAlertConfigurationFragment.ARG_STATE" to state.state
                        )
                    )
                }
            }
        }
    }

}
