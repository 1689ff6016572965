/*
 * Hosts the consent campaign navigation graph and turns view-model output into screen changes. The
 * GDPRViewModel is built with the GDPRInit passed in the launch intent, and onCreate asks it to
 * start through retryInit before observing its events. Navigation events open the campaign,
 * consents or confirm-consents destination with the ConsultAdvertisingResponse as the argument, or
 * finish the activity on Idle. Loading events drive a single LoadingStepsDialogFragment, whose
 * callbacks report back to the view model.
 */
package com.braroto.android_new_gdpr.presentation.activity

import app.action.BaseViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.callbacks.LoadingStepsDialogFragment
import app.callbacks.LoadingStepsVO
import com.braroto.android_new_gdpr.R
import com.braroto.android_new_gdpr.presentation.fragments.CampaignFragment
import com.braroto.android_new_gdpr.presentation.fragments.ConfirmConsentsFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentState
import app.consent2.ConsentResult as GDPRInit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.errordialog.Event
import consent.viewmodel.GDPRViewModel

class GDPRCampaignActivity : BaseNavigationActivity<GDPRViewModel, GDPRViewModel.UiState, BaseViewModel.UiEvent>() {
    private var loadingDialog: LoadingStepsDialogFragment? = null

    override val navGraphId: Int = R.navigation.gdpr_navigation
    /**
     * The extra is read when the view model is first accessed; the cast fails if the activity was
     * started without it, so callers should use createIntent, which writes the same key.
     */
    override val viewModel by viewModel<GDPRViewModel> {
        parametersOf(
            intent.getSerializableExtra("GDPRCampaignActivity.KEY_GDPR_INIT") as GDPRInit
        )
    }

    companion object Launcher {
        fun createIntent(context: Context, gdprInit: GDPRInit): Intent {
            return Intent(context, GDPRCampaignActivity::class.java).apply {
                putExtra("GDPRCampaignActivity.KEY_GDPR_INIT", gdprInit)
            }
        }
    }

    /**
     * Hands the state to the view model's postNavigation; this method does not navigate by itself.
     */
    fun navigate(navigate: ConsentState) {
        viewModel.postNavigation(navigate)
    }

    fun openCampaignScreen(consultAdvertisingResponse: ConsultAdvertisingResponse) {
        navController.navigate(
            R.id.campaignFragment,
            bundleOf(
                CampaignFragment.KEY_CONSULT_ADVERTISING_RESPONSE to consultAdvertisingResponse,
            ),
        )
    }

    fun openConfirmConsents(consultAdvertisingResponse: ConsultAdvertisingResponse) {
        navController.navigate(
            R.id.confirmConsentsFragment,
            bundleOf(
                ConfirmConsentsFragment.KEY_CONFIRM_CONSENTS_VO to consultAdvertisingResponse
            ),
        )
    }

    /**
     * Unlike the other two destinations, the argument key here is a string literal rather than a
     * fragment constant, so it has to match the key the consents screen reads.
     */
    fun openConsents(consultAdvertisingResponse: ConsultAdvertisingResponse) {
        navController.navigate(
            R.id.consentsFragment,
            bundleOf(
                "ConsentsFragment.KEY_CONSULT_ADVERTISING" to consultAdvertisingResponse
            ),
        )
    }

    private fun setupNavigation(event: Event<GDPRViewModel.UiState>) {
        // Only content that has not yet been handled is acted on; Idle ends the activity, and any
        // other state is ignored.
        event.getContentIfNotHandled()?.let { uiState ->
            when (uiState) {
                is GDPRViewModel.UiState.OpenCampaignFragment -> openCampaignScreen(uiState.consultAdvertisingResponse)
                is GDPRViewModel.UiState.OpenConsentsFragment -> openConsents(uiState.consultAdvertisingResponse)
                is GDPRViewModel.UiState.OpenConfirmConsentsFragment -> openConfirmConsents(uiState.consultAdvertisingResponse)
                GDPRViewModel.UiState.Idle -> finish()
                else -> Unit
            }
        }
    }

    private fun setupObservers() {
        observeUiState()
        viewModel.contentEvents.observe(this, Observer(::setupNavigation))
        viewModel.loadingLiveData.observe(this, object : Observer<Event<LoadingStepsVO>> {
            override fun onChanged(event: Event<LoadingStepsVO>) {
                event.getContentIfNotHandled()?.let { loadingStepsVO: LoadingStepsVO ->
                    // An open dialog takes the new step, otherwise a new dialog is shown
                    loadingDialog?.onStepFinished?.invoke(loadingStepsVO)
                        ?: showLoadingSteps(loadingStepsVO)
                }
            }
        })
    }

    private fun showLoadingSteps(loadingStepsVO: LoadingStepsVO) {
        // The new dialog is stored before it is shown so that later steps reach it, and each
        // callback clears that reference, so the step after a retry, a postpone or a finish opens
        // a fresh dialog. onDoLater also resets the view model state, and onDismissedFinish passes
        // the dialog's result to onLoadingStepsDone.
        LoadingStepsDialogFragment.create(
            loadingStepsVO,
            onDoLater = {
                viewModel.resetState()
                loadingDialog = null
            },
            onDismissedFinish = {
                viewModel.onLoadingStepsDone(it)
                loadingDialog = null
            },
            onRetry = {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        ).also { loadingDialog = it }
            .show(supportFragmentManager, LoadingStepsDialogFragment::class.java.name)
    }

    override fun onPopupDismissed() {
        super.onPopupDismissed()
        // Dismissing the popup also closes this activity.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.retryInit()
        setupObservers()
    }
}
