/*
 * Hosts the on/off insurance detail graph for one insurance identifier and maps
 * InsuranceOnOffDetailViewModel actions to destinations, bottom sheets, dialogs, the browser and
 * back navigation. A second stream carries text that is offered to other apps through the system
 * share sheet. Reloading follows the lifecycle: onStop marks the view model as needing a refresh,
 * and onRestart asks it to refresh if so. A recreated activity reloads everything through
 * refreshAll when its saved state is restored.
 */
package com.braroto.android_new_seguros.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import app.action.BaseViewModel
import coverage.bottomsheet.ManageOnOffBottomSheet
import coverage.bottomsheet.SpecialScreenDialogFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.ui.util.openUrlInBrowser
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.res3.ResIdsOne
import app.res3.StringResources
import app.res3.ViewIds

internal class InsuranceOnOffDetailActivity :
    BaseNavigationActivity<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>() {

    companion object {

        private const val BUNDLE_INSURANCE_NOTIFHASHID =
            "InsuranceOnOffDetailActivity.BUNDLE_INSURANCE_NOTIFHASHID"
        /**
         * This key is written only into saved state and never into the intent.
         */
        private const val BUNDLE_NOTIFICATION_BENEFICIARIES =
            "InsuranceOnOffDetailActivity.BUNDLE_NOTIFICATION_BENEFICIARIES"

        fun createIntent(
            context: Context,
            notifyHashID: String
        ): Intent {
            return Intent(context, InsuranceOnOffDetailActivity::class.java).apply {
                putExtra(BUNDLE_INSURANCE_NOTIFHASHID, notifyHashID)
            }
        }
    }

    override fun isToolbarEnabled(): Boolean = false
    override val defaultLoadingParams = CodeRange(2)

    /**
     * The identifier extra must be present, because it is cast to a non-null String and a missing
     * value throws when the view model is first requested.
     */
    override val viewModel: InsuranceOnOffDetailViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(BUNDLE_INSURANCE_NOTIFHASHID) as String
        )
    }

    override val navGraphId: Int = ResIdsOne.tertiaryId


    private fun handleAction(nav: InsuranceOnOffDetailViewModel.ViewAction) {
        when (nav) {
            is InsuranceOnOffDetailViewModel.ViewAction.ShowLoading -> navController.navigate(
                ViewIds.insurance_on_off_detail_fragment, null, NavOptions.Builder().also {
                    it.setPopUpTo(
                        ViewIds.insurance_on_off_detail_fragment,
                        inclusive = true
                    )
                }.build()
            )

            is InsuranceOnOffDetailViewModel.ViewAction.OpenInsuranceDetailOnOffBottomSheet -> {
                // The sheet allows card editing only when the action's isActive is true.
                ManageOnOffBottomSheet(
                    isCardEditable = nav.isActive
                ).show(
                    supportFragmentManager,
                    "ManageBottomSheetOnOff"
                )
            }

            is InsuranceOnOffDetailViewModel.ViewAction.ShowBeneficiaryList -> navController.navigate(
                ViewIds.action_beneficiary_list
            )

            is InsuranceOnOffDetailViewModel.ViewAction.BeneficiariesLoaded -> navController.navigate(
                ViewIds.action_beneficiaries_loaded
            )

            is InsuranceOnOffDetailViewModel.ViewAction.ShowBeneficiaryForm -> navController.navigate(
                ViewIds.action_beneficiary_form
            )

            is InsuranceOnOffDetailViewModel.ViewAction.ShowEmptyList -> navController.navigate(
                ViewIds.action_empty_list
            )

            is InsuranceOnOffDetailViewModel.ViewAction.ChangesSaved -> navController.navigate(
                ViewIds.action_changes_saved
            )

            is InsuranceOnOffDetailViewModel.ViewAction.OpenURL -> openUrlInBrowser(url = getString(nav.urlRes))


            is InsuranceOnOffDetailViewModel.ViewAction.BeneficiaryAdded -> onBackPressed()

            is InsuranceOnOffDetailViewModel.ViewAction.SpecialScreenDialog -> {
                // The special screen data goes to the dialog through its factory, and the dialog
                // is added to the fragment manager under a fixed tag.
                SpecialScreenDialogFragment.newInstance(nav.specialScreenData).show(
                    supportFragmentManager,
                    "SpecialScreenInsuranceOnOffDialogFragment.TAG"
                )
            }
        }
    }

    fun observeViewEvents() {
        observeUiState()
        with(viewModel) {
            contentEvents.observe(this@InsuranceOnOffDetailActivity, Observer { event ->
                event.getContentIfNotHandled()?.let { handleAction(nav = it) }
            })
            // Each unhandled value on navigation is treated as text to share. It is wrapped in a
            // plain-text ACTION_SEND intent and shown through a chooser, so the user picks the
            // target app each time.
            navigation.observe(this@InsuranceOnOffDetailActivity, Observer { event ->
                event.getContentIfNotHandled()?.let { sharingText ->
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, sharingText)
                    }.also { intent ->
                        startActivity(Intent.createChooser(intent, getString(StringResources.share_chooser_title)))
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        observeViewEvents()
        // getBoolean defaults to true here, so any non-null saved state triggers refreshAll,
        // whether or not the flag was written.
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                BUNDLE_NOTIFICATION_BENEFICIARIES,
                true
            )
        ) {
            viewModel.refreshAll()
        }
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // This repeats the onCreate check, so if this overload runs after onCreate with a saved
        // bundle, refreshAll is requested a second time.
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                BUNDLE_NOTIFICATION_BENEFICIARIES, true
            )
        ) {
            viewModel.refreshAll()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // This pairs with markNeedsRefresh in onStop: when the user comes back to a stopped
        // activity, the view model decides whether to reload.
        viewModel.refreshIfNeeded()
    }

    override fun onStop() {
        super.onStop()
        // The view model is flagged after super.onStop, so the next onRestart can reload whatever
        // changed while the screen was hidden.
        viewModel.markNeedsRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Tells a recreated activity to reload its data
        outState.putBoolean(BUNDLE_NOTIFICATION_BENEFICIARIES, true)
    }
}
