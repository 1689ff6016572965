/*
 * Hosts the insurance detail navigation graph for one insurance identifier, from which the view
 * model is built. onCreate shows the loading dialog first and then observeViewEvents subscribes to
 * three sources. One-shot view events navigate, open a URL or start FlatRateDetailActivity.
 * Type-management states open the management destination with the state as an argument. A
 * CLOSE_BOTTOM_SHEET navigation result finishes the activity.
 */
package com.braroto.android_new_seguros.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.ui.util.navigateSafely
import app.ui.util.openUrlInBrowser
import app.insurancedetail.InsuranceDetailViewModel
import app.loading.CodeRange
import app.util2.NavigationResultUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.res3.ResIdsOne
import app.res3.ViewIds

internal class InsuranceDetailActivity :
    BaseNavigationActivity<InsuranceDetailViewModel, InsuranceDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    companion object {

        private const val BUNDLE_INSURANCE_NUC = "InsuranceDetailActivity.BUNDLE_INSURANCE_NUC"

        /**
         * The identifier is required, because the view model's parameter block casts the extra to
         * a non-null String.
         */
        fun createIntent(
            context : Context,
            notifyHashID : String
        ): Intent {
            return Intent(context, InsuranceDetailActivity::class.java).apply {
                putExtra(BUNDLE_INSURANCE_NUC, notifyHashID)
            }
        }
    }

    override fun isToolbarEnabled() = false
    override val defaultLoadingParams = CodeRange(2)

    /**
     * If the extra is missing, the cast throws when the view model is first requested, so callers
     * must build the intent with createIntent.
     */
    override val viewModel: InsuranceDetailViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(BUNDLE_INSURANCE_NUC) as String
        )
    }

    override val navGraphId: Int = ResIdsOne.secondaryId

    /**
     * Any value posted under CLOSE_BOTTOM_SHEET finishes the activity, whatever the Boolean is.
     * When the call returns null, nothing is observed.
     */
    private fun observeNavigationResult() {
        NavigationResultUtils.getNavigationResult<Boolean>(this, "CLOSE_BOTTOM_SHEET", navHostFragmentId)
            ?.observe(this, Observer {
                finish()
            })
    }

    fun observeViewEvents() {
        observeUiState()
        with(viewModel) {
            contentEvents.observe(this@InsuranceDetailActivity, Observer { event ->
                event.getContentIfNotHandled()?.let { nav ->
                    when (nav) {
                        is InsuranceDetailViewModel.ViewEvent.DismissEvent -> navController.navigate(ViewIds.insurance_detail_fragment)
                        is InsuranceDetailViewModel.ViewEvent.OpenURL -> {
                            openUrlInBrowser(url = getString(nav.urlRes))
                        }

                        is InsuranceDetailViewModel.ViewEvent.FlatRateDetail -> {
                            // Only the insurance identifier is passed, so the flat-rate screen
                            // opens with no preloaded offer and with edition mode off.
                            startActivity(
                                FlatRateDetailActivity.createIntent(
                                    context = this@InsuranceDetailActivity,
                                    nucInsurance = nav.notifyHashID
                                )
                            )
                        }
                    }
                }
            })

            typesManageStates.observe(this@InsuranceDetailActivity, Observer { event ->
                event.getContentIfNotHandled()?.let { openFlatRateDetail(it) }
            })

            observeNavigationResult()
        }
    }

    private fun openFlatRateDetail(typesManageVO: TypesManageVO) {
        // navigateSafely gets the detail fragment as the expected source along with the action,
        // and the VO is stored under TYPE_MANAGE_VO for the target destination to read.
        navHostFragment.navController.navigateSafely(
            fromId = ViewIds.insurance_detail_fragment,
            action = ViewIds.action_types_manage,
            args = bundleOf("TYPE_MANAGE_VO" to typesManageVO)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading dialog is shown before any observer is attached.
        showLoadingDialog()
        observeViewEvents()
    }
}
