/*
 * Hosts the alert-management navigation graph for editing an existing configuration, read from the
 * same intent extra key as the initial setup screen. The view model is built from that
 * configuration through Koin parameters and reports screen states. The idle state marks the view
 * model visible and opens the configuration destination. The amount state opens a bottom sheet
 * whose chosen amount flows back into the view model. An analytics screen event is registered each
 * time the activity starts.
 */
package com.braroto.android_onboarding.presentation.activities

import ui.amount.AmountSheet
import analytics.tracking.AnalyticsMetric
import android.os.Bundle
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import navigation.ScreenRouter
import alert.setup.AlertManagementViewModel

class UpdateAlertConfigurationActivity :
    BaseNavigationActivity<AlertManagementViewModel, AlertManagementViewModel.AlertScreenState,
            BaseViewModel.Navigation>() {

    override val defaultLoadingParams = CodeRange(2)

    /**
     * A missing extra passes null as the view model parameter.
     */
    override val viewModel: AlertManagementViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra("AlertConfigurationActivity.AlertConfigurationVO")
        )
    }

    override val logTag: String = "ConfiguracionAlertas"

    override val navGraphId: Int
        get() = R.navigation.graph_alerts_configuration

    /**
     * Dismissing a popup pops one destination rather than closing the activity.
     */
    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigationToolbar("") { onBackPressed() }
        observeScreenState()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning from the background registers the screen again.
        // If the router gives null for this id, nothing is sent.
        ScreenRouter.notificationsScreen(
            /* screenId = */ "listado_notificaciones"
        )?.let {
            viewModel.registerScreenEvent(
                it.name,
                it.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    private fun observeScreenState() {
        observeUiState()

        viewModel.apply {
            contentEvents.observe(this@UpdateAlertConfigurationActivity) { event ->
                when (val state = event.getContentIfNotHandled()) {

                    is AlertManagementViewModel.AlertScreenState.ShowIdleState -> {
                        viewModel.setVisible(true)
                        // Each ShowIdleState emission navigates again, so repeated emissions push
                        // the destination more than once.
                        navController.navigate(
                            R.id.navigation_alerts_configuration
                        )
                    }

                    is AlertManagementViewModel.AlertScreenState.AmountBottomSheet -> {
                        // The sheet's callback passes the selected gross amount to
                        // onAmountChanged, and the tag names the sheet in the fragment manager.
                        AmountSheet(
                            basicData = state.basicData,
                            amountLimit = state.currency,
                            amountHost = state.amountHost
                        ) { grossAmount ->
                            viewModel.onAmountChanged(grossAmount)
                        }.show(
                            supportFragmentManager, "ChangeAmountAlertBottomSheet"
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
