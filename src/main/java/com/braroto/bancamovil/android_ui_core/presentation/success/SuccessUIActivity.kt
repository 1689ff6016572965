/*
 * Shows the success screen of an operation: it builds a SuccessViewModel from two intent extras,
 * hosts a navigation graph, and turns one-shot navigation events from the view model into share,
 * summary-navigation or finish actions. onCreate disables the toolbar before base setup, then
 * inflates the layout and resolves navController before starting the observers. The view model
 * handles back presses on the summary destination.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.date.PdfUtils
import app.loading.CodeRange as LoadingParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources4.LayoutIds
import app.resources4.ViewIds
import app.action.BaseViewModel
import app.success.SuccessViewModel
import app.success.OperationVO as SummarySuccess

class SuccessUIActivity : BaseActivity<SuccessViewModel, SuccessViewModel.SuccessEvent, BaseViewModel.UiEvent>() {

    /**
     * Created lazily from the serialized summary under BUNDLE_SOURCE_KEY and the ONLY_FINISH_KEY
     * flag, which defaults to false when absent; if the summary extra is missing or of another
     * type, the cast throws on first access.
     */
    override val viewModel by viewModel<SuccessViewModel> {
        parametersOf(
            intent.getSerializableExtra(BUNDLE_SOURCE_KEY) as SummarySuccess,
            intent.getBooleanExtra(ONLY_FINISH_KEY, false)
        )
    }

    private val loadingParams = LoadingParams(2)

    /**
     * Assigned in onCreate; onPopupDismissed and onBackPressed read it, so they must not run
     * before that.
     */
    lateinit var navController: NavController

    override val defaultLoadingParams: LoadingParams
        get() = loadingParams

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    private fun observeNavigation() {
        viewModel.navigationEvent.observe(this, Observer {
            // A null value or an event whose content was already taken yields null, and nothing
            // runs.
            it?.getContentIfNotHandled()?.let { nav ->
                when (nav) {
                    is SuccessViewModel.SuccessEvent.SharePdf -> {
                        startUri(Uri.parse(nav.uriAsString))
                    }
                    is SuccessViewModel.SuccessEvent.OVERVIEW -> nav.navigationProvider.navigateFromSummary(this)
                    is SuccessViewModel.SuccessEvent.Finish -> finish()
                    is SuccessViewModel.SuccessEvent.OpenFavorites -> {

                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // On the summary fragment, back goes to finishSummary instead of popping; any other
        // destination, or none, falls through to the default handling.
        when (navController.currentDestination?.id) {
            ViewIds.summary_success_fragment -> {
                viewModel.finishSummary()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so it precedes the base class setup.
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_success)
        navController =
            (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).navController
        observeUiState()
        observeNavigation()
    }

    companion object {
        const val BUNDLE_SOURCE_KEY = "BUNDLE_SOURCE"
        const val ONLY_FINISH_KEY = "ONLY_FINISH"
    }

    private fun startUri(uri: Uri) {
        // PdfUtils builds the share intent for the PDF uri.
        val intent = PdfUtils.instance.createShareIntent(uri)
        startActivity(intent)
    }

    /**
     * Public wrapper around the base isBackHandled.
     */
    fun isBackActionHandled(): Boolean {
        return isBackHandled()
    }
}
