/*
 * Hosts a navigation-based flow driven by SytezaViewModel. onCreate initializes the view model
 * from intent extras and then starts observing it. Each emitted state becomes one navigation step,
 * an analytics report or finishing the activity. Back presses and popup dismissals pop the back
 * stack, or close the activity when nothing is left to go back to.
 */
package com.braroto.sendmoney_syteza.presentation.activity

import app.action.BaseViewModel
import android.os.Bundle
import androidx.core.os.bundleOf
import app.zalmero.SytezaViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.resources.ids.StringIds
import app.resources.ids.StringRes
import app.resources.ids.ViewIds
import analytics.tracking.AnalyticsMetric
import app.analytics.transfer.TransferAnalytics
import app.upload.SytezaEvent
import app.upload.SytezaForm
import app.ui.util.navigateSafely

class SytezaActivity : BaseNavigationActivity<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * It is created on first access without locking, so it should only be reached from one thread.
     */
    override val viewModel: SytezaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SytezaViewModel>()
    }

    private val toolbarConfig = CodeRange(2)

    override val navGraphId: Int
        get() = StringRes.appName

    override val defaultLoadingParams: CodeRange
        get() = toolbarConfig

    /**
     * Reports the transfer-setup analytics event's name and parameters through the view model,
     * tagged BUSINESS. It runs right after navigating to the operation screen.
     */
    fun openOperation() {
        val analyticsData = TransferAnalytics.INSTANCE.trackTransferSetup()
        viewModel.registerScreenEvent(
            analyticsData.name, analyticsData.params, AnalyticsMetric.Environment.BUSINESS
        )
    }

    // Leaves the flow from its first screen, otherwise goes back within the graph
    override fun onPopupDismissed() {
        if (navController.currentDestination?.id == ViewIds.homeDestination)
            finish()
        else navController.popBackStack()
    }

    /**
     * Maps each emitted state to one action, and states matching no branch cause no navigation.
     * The toolbar is set up again after every emission, and this is skipped while binding is null.
     */
    private fun observeViewModel() {
        with(viewModel) {
            getStateLiveData().observe(this@SytezaActivity) {
                if (it == SytezaEvent.Done) {
                    navController.navigateSafely(ViewIds.homeDestination, ViewIds.doneDestination)
                } else if (it is SytezaEvent.Submit) {
                    // The submitted form reaches the operation destination under the
                    // SYTEZA_OPERATION key.
                    navController.navigate(
                        ViewIds.operationDestination, bundleOf("SYTEZA_OPERATION" to it.form)
                    )
                    openOperation()
                } else if (it is SytezaEvent.Back) {
                    navController.navigate(ViewIds.backDestination)
                } else if (it is SytezaEvent.Refresh) {
                    navController.navigate(ViewIds.refreshDestination)
                } else if (it is SytezaEvent.Error) {
                    navController.navigate(ViewIds.errorDestination)
                } else if (it is SytezaEvent.Loading) {
                    navController.navigate(ViewIds.loadingDestination)
                } else if (it is SytezaEvent.Close) {
                    navController.navigate(ViewIds.closeDestination)
                } else if (it is SytezaEvent.Success) {
                    finish()
                } else if (it is SytezaEvent.Dismiss) {
                    // This reuses the back handling below, so Dismiss pops one entry or finishes
                    // on the last one.
                    onBackPressed()
                }
                binding?.let { setupToolbar(it.toolbarContainer.toolbar) }
            }
        }
    }

    override fun onBackPressed() {
        // With a previous navigation entry it pops. On the last entry it finishes the activity.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Source becomes null when it is absent or not a SytezaForm. SytezaConfigurable must be
        // present as a Boolean or the cast throws. Initialization runs before the observers are
        // attached.
        viewModel.initialize(
            intent.extras?.get("Source") as? SytezaForm, intent.extras?.get("SytezaConfigurable") as Boolean
        )
        setActionBarTitle(resources.getString(StringIds.title))
        observeUiState()
        observeViewModel()
    }

}
