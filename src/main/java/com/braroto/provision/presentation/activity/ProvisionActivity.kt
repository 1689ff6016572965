/*
 * Hosts the provisioning navigation graph and turns ProvisionViewModel output into screen changes.
 * contentEvents chooses the navigation step, the enabled state shows or hides the loading dialog,
 * and action events open help URLs in the browser. While the activity is started, an SMS Retriever
 * broadcast receiver passes each successfully read message to viewModel.onSmsReceived. onCreate
 * must set context and attach the observers before any recovery-PIN event needs context.
 */
package com.braroto.provision.presentation.activity

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.action.BaseViewModel
import com.braroto.core2.BrarotoBroadcastSMSReceiver
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import app.banking.model.Result
import org.koin.android.ext.android.getKoin
import provision2.ProvisionViewModel
import resources.NavigationIds
import resources.ResId
import app.resources6.StringIds
import koin.viewmodel.getViewModel
import app.session.SessionSettings
import app.ui.util.navigateSafely
import app.ui.util.openUrlInBrowser

class ProvisionActivity : BaseNavigationActivity<ProvisionViewModel,
    ProvisionViewModel.ProvisionViewState, BaseViewModel.UiEvent>() {

    private val provisionGraphId = NavigationIds.provisionGraph

    /**
     * NONE means the lazy value is created without locking, so it must be first read from a single
     * thread.
     */
    private val viewModelHolder = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ProvisionViewModel::class, null, null)
    }
    /**
     * Resolves SessionSettings from Koin on first read of flowCoordinator.
     */
    private val flowCoordinatorHolder = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SessionSettings>()
    }
    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * A single instance is built once and returned on every read of defaultLoadingParams.
     */
    private val toolbarConfig: CodeRange = CodeRange(0)

    override val navGraphId: Int
        get() {
            return provisionGraphId
        }

    override val defaultLoadingParams: CodeRange
        get() = toolbarConfig

    val flowCoordinator: SessionSettings by flowCoordinatorHolder

    override val viewModel: ProvisionViewModel
        get() = viewModelHolder.value

    /**
     * This override does no session work for this screen.
     */
    override fun checkSession() {

    }

    private fun observeViewModel() {
        viewModel.contentEvents.observe(
            this,
            {
                // Only events whose getContentIfNotHandled gives non-null content are acted on.
                // Each subtype picks a destination, and some also call back into the view model
                // after navigating.
                it.getContentIfNotHandled()?.let { event ->
                    when (event) {
                        ProvisionViewModel.ProvisionViewState.ShowWebHelp -> {
                            // The session settings are set up with this activity, and then the
                            // activity finishes and leaves the provisioning flow.
                            flowCoordinator.init(this)
                            finish()
                        }
                        is ProvisionViewModel.ProvisionViewState.ShowInitial -> {
                            // Sends the user back to the graph's start destination, whatever
                            // screen is showing.
                            navController.navigate(navController.graph.startDestinationId)
                        }
                        is ProvisionViewModel.ProvisionViewState.ShowSecondFactor -> navController.navigateSafely(
                            ResId.secondFactorDestId,
                            ResId.secondFactorAnimId,
                            then = {
                                viewModel.showForgotPin()
                            }
                        )
                        is ProvisionViewModel.ProvisionViewState.ShowPinSuccess -> navController.navigateSafely(
                            ResId.pinSuccessDestId,
                            ResId.pinSuccessAnimId,
                            then = {
                                viewModel.resetPinState()
                            }
                        )
                        is ProvisionViewModel.ProvisionViewState.ShowRetry -> navController.navigateSafely(
                            ResId.retryDestId,
                            ResId.retryAnimId
                        )
                        is ProvisionViewModel.ProvisionViewState.ShowHelp -> navController.navigateUp()
                        is ProvisionViewModel.ProvisionViewState.ShowSmsHelp -> navController.navigate(
                            ResId.smsHelpDestId
                        )
                        is ProvisionViewModel.ProvisionViewState.NavigateToRecoveryPin -> {
                            // The view model is updated first. The intent is then built with the
                            // context stored in onCreate and the event's needHelp flag.
                            viewModel.showForgotPin()
                            startActivity(
                                event.provisionIntentProvider.createIntent(
                                    this@ProvisionActivity.context,
                                    event.needHelp
                                )
                            )
                        }
                    }
                }
            }
        )

        viewModel.getEnabledState().observe(this, {
            // Comparing with true counts a null value as false, so null also dismisses the dialog.
            if (it == true) {
                hideKeyboard()
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.getActionEvent().observe(
            this,
            {
                // A null event, or any action other than these two, does nothing.
                when (it?.getContentIfNotHandled()) {
                    ProvisionViewModel.ACTION_REGISTER_EVENT -> openUrlInBrowser(resources.getString(StringIds.urlNoLaTengo))
                    ProvisionViewModel.ACTION_FIND_OUT_MORE -> openUrlInBrowser(resources.getString(StringIds.urlMasInfo))
                }
            }
        )
    }

    override fun onPopupDismissed() {
        // Closing a popup goes back one destination in the graph.
        navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // Must run before observeViewModel, because the recovery-PIN handler reads context.
        context = this
        observeViewModel()
    }

    /**
     * Created with the activity, so the same instance is registered and unregistered. Results
     * other than Result.Success are dropped.
     */
    private val smsReceiver: BrarotoBroadcastSMSReceiver = BrarotoBroadcastSMSReceiver {
        if (it is Result.Success) {
            viewModel.onSmsReceived(it.data)
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered in onStart and removed in onStop, so these two calls must
        // stay paired. Only senders holding the SEND permission can reach it.
        // Exported: the code comes from Play services (SMS Retriever), another app; Android 14 asks for the flag.
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this relies on onStart having run.
        this.unregisterReceiver(smsReceiver)
    }
}
