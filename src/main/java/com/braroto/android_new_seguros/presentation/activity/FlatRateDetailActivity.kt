/*
 * Hosts the flat-rate detail navigation graph and turns one-shot events from
 * FlatRateDetailViewModel into destination changes, an account selector dialog and an external PDF
 * viewer. createIntent packs an optional offered rate, an optional insurance identifier and an
 * edit flag into the intent. The lazily created view model reads the same three extras back by
 * key, so the keys and their order must stay in step. onCreate registers the event observer,
 * handleNavigation dispatches each event, and an account picked in the selector is passed back
 * through selectAccountCard.
 */
package com.braroto.android_new_seguros.presentation.activity

import account.selector.AccountCardSelectorDialog
import app.accountselector.AccountCardSelectorVO
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.insurance4.FlatRateDetailViewModel
import app.insurance2.FlatRateInfo
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.res3.ResIdsOne
import app.res3.StringResources
import app.res3.ViewIds

class FlatRateDetailActivity : BaseNavigationActivity<FlatRateDetailViewModel, FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    companion object {

        private const val BUNDLE_INSURANCE = "FlatRateDetailActivity.Insurance"
        private const val BUNDLE_NUC_INSURANCE = "NUC_INSURANCE"
        private const val BUNDLE_EDITION_MODE = "EDITION_MODE"

        /**
         * Null arguments are left out of the intent, so the view model gets null for them;
         * editionMode is always written and is false by default.
         */
        fun createIntent(
            context: Context,
            insurance: FlatRateInfo.Available? = null,
            nucInsurance: String? = null,
            editionMode: Boolean = false
        ): Intent {
            return Intent(context, FlatRateDetailActivity::class.java).apply {
                insurance?.let { putExtra(BUNDLE_INSURANCE, it) }
                nucInsurance?.let { putExtra(BUNDLE_NUC_INSURANCE, it) }
                putExtra(BUNDLE_EDITION_MODE, editionMode)
            }
        }
    }

    override fun isToolbarEnabled(): Boolean = false
    override val defaultLoadingParams = CodeRange(2)

    /**
     * Koin hands these values to the view model by position; a missing extra, or an insurance
     * extra of another type, becomes null through the safe cast, and a missing edition flag
     * becomes false.
     */
    override val viewModel: FlatRateDetailViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra(BUNDLE_INSURANCE) as? FlatRateInfo.Available,
            intent.getStringExtra(BUNDLE_NUC_INSURANCE),
            intent.getBooleanExtra(BUNDLE_EDITION_MODE, false)
        )
    }

    override val navGraphId: Int = ResIdsOne.primaryId

    /**
     * The actions are resolved from the graph's current destination, so each navigate call works
     * only while that destination defines the action.
     */
    private fun handleNavigation(navigation: FlatRateDetailViewModel.ViewEvent) {
        when (navigation) {
            is FlatRateDetailViewModel.ViewEvent.OpenPdf -> PdfUtils.openPdf(
                this,
                Uri.parse(navigation.pdfURL)
            )

            is FlatRateDetailViewModel.ViewEvent.AccountCardSelector -> showAccountSelector(
                navigation.accountCardSelectorVO
            )

            is FlatRateDetailViewModel.ViewEvent.MissingIban -> {
                navController.navigate(ViewIds.action_missing_iban)
            }

            is FlatRateDetailViewModel.ViewEvent.DeleteInsurance -> {
                // These keys are plain string literals that the delete destination must read with
                // the same spelling.
                val bundle = bundleOf(
                    "KEY_NUC_FLAT_RATE" to navigation.nucFlatRate,
                    "KEY_NUC_INSURANCE" to navigation.nucInsurance
                )
                navController.navigate(ViewIds.action_delete_insurance, bundle)

            }

            is FlatRateDetailViewModel.ViewEvent.ConditionsLoaded -> {
                navController.navigate(ViewIds.action_conditions_loaded)
            }

            is FlatRateDetailViewModel.ViewEvent.FlatRateAccepted -> {
                // The loading dialog is shown before navigating. Popping inclusively to the start
                // destination leaves the accepted screen with nothing under it, so back leaves the
                // activity instead of returning to the offer.
                showLoadingDialog()
                // Clears the back stack up to the graph's start destination
                navController.navigate(ViewIds.action_flat_rate_accepted, null, NavOptions.Builder().also {
                    it.setPopUpTo(
                        navController.graph.startDestinationId, inclusive = true
                    )
                }.build())
            }

            is FlatRateDetailViewModel.ViewEvent.ShowSuccess -> finish()
        }
    }

    private fun showAccountSelector(accountCardSelectorVO: AccountCardSelectorVO) {

        // The callback runs when the user picks an entry, and the dialog is added to the
        // activity's fragment manager under a fixed tag.
        AccountCardSelectorDialog(
            title = getString(StringResources.flat_rate_collection_account),
            accountCardSelectorVO = accountCardSelectorVO,
            onAccountCardSelected = { accountCard ->
                viewModel.selectAccountCard(accountCard)
            }
        ).show(supportFragmentManager, "AccountCardSelectorTAG")
    }

    /**
     * Only events whose getContentIfNotHandled returns content reach handleNavigation; null
     * results are dropped.
     */
    fun observeViewEvents() {
        viewModel.contentEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { handleNavigation(it) }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is hidden here and is also disabled through isToolbarEnabled.
        hideToolbar()
        observeViewEvents()
    }


}
