/*
 * Hosts the transfer summary screens in a navigation host. It turns the view model's content
 * events into actions: finishing, starting another activity, navigating to the favourite
 * destinations or sharing a PDF. onCreate sets the layout, takes the NavController, registers the
 * observers and then hands the intent's transfer and only-finish flag to the view model. A back
 * press on the success destination goes to the view model instead of the back stack.
 */
package com.braroto.sendmoney_common.presentation.activity

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.date.PdfUtils
import resources.LayoutIds
import resources.ViewIds
import app.transfer2.TransferOperation
import app.payment3.TransferSummaryViewModel

class SuccessActivity :
    BaseActivity<
            TransferSummaryViewModel,
            TransferSummaryViewModel.Event,
            BaseViewModel.UiEvent
            >() {

    private val eventHandler = CodeRange(2)

    //IoC
    override val viewModel: TransferSummaryViewModel by viewModel()
    override val defaultLoadingParams: CodeRange
        get() = eventHandler


   // This is assigned in onCreate. onPopupDismissed, onBackPressed and the navigation events all
   // use it, so reaching any of them before onCreate would throw.
   private lateinit var navController: NavController


    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    fun observeEvents() {
        viewModel.contentEvents.observe(this) { event ->
            val contentEvent = event?.getContentIfNotHandled()
            when (contentEvent) {
                is TransferSummaryViewModel.Event.Finish -> {
                    finish()
                }
                is TransferSummaryViewModel.Event.OVERVIEW -> {
                   startActivity(contentEvent.provider.createIntent(this))
                }
                is TransferSummaryViewModel.Event.FavoriteSaved -> {
                    navController.navigate(ViewIds.actionFavoriteSaved)
                }
                is TransferSummaryViewModel.Event.OpenFavorites -> {
                    navController.navigate(ViewIds.actionOpenFavorites)
                }
                is TransferSummaryViewModel.Event.SharePdf -> {
                    // The file location arrives as a string. It is parsed to a Uri and opened
                    // through a share intent that PdfUtils builds.
                    with(Uri.parse(contentEvent.uriAsString)) {
                        launchUri(this)
                    }
                }
                // Kotlin 1.7+ wants the null case named on a sealed subject; it is ignored.
                null -> Unit
            }
        }
    }

    override fun onBackPressed() {
        // Only on the success destination does back end the flow through the view model.
        // Everywhere else the default back handling applies.
        if (navController.currentDestination?.id == ViewIds.successFragment) {
            viewModel.finishSendMoney()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activitySuccess)

        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        observeUiState()
        observeEvents()

        readIntentExtras()
    }

    private fun readIntentExtras() {
        // With no extras, neither setter runs. A missing or non-TransferOperation BUNDLE_SOURCE
        // skips setSummary, and a missing or non-Boolean ONLY_FINISH sets false.
        intent.extras?.let { extras ->
            (extras["BUNDLE_SOURCE"] as? TransferOperation)?.let { summarySuccessTransfer ->
                viewModel.setSummary(summarySuccessTransfer)
            }
            viewModel.setOnlyFinish((extras["ONLY_FINISH"] as? Boolean) ?: false)
        }
    }

    fun isReady() = isContrastEnabled()

    private fun launchUri(uri: Uri) {
        val share = PdfUtils.instance.createShareIntent(uri)
        startActivity(share)
    }
}
