/*
 * Hosts the exit-investment navigation graph for one pension plan, which arrives as the
 * serializable "ARG_PLAN" intent extra and is handed to PlanMovementsViewModel through Koin
 * parameters. onCreate subscribes to the view model's content events before setting the toolbar
 * title and colour. An OpenPlanContribution event navigates to the cash-in fragment with the plan
 * bundled under "BUNDLE_KEY_PLAN".
 */
package com.braroto.android_inversiones.presentation.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.action.BaseViewModel
import app.investments.portfolio.Item
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.ColorIds
import resources.NavGraphIds
import resources.NavIds
import resources.StringIds
import app.loading.CodeRange as ToolbarConfig
import app.exitaction.PlanMovementsViewModel

class PlanDetailActivity : BaseNavigationActivity<PlanMovementsViewModel, PlanMovementsViewModel.PlanMovementsEvent, BaseViewModel.UiEvent>() {

    /**
     * The activity must be started with an Item.TransferItem under "ARG_PLAN". The cast is
     * non-nullable, so a missing extra fails when the view model is first created.
     */
    override val viewModel: PlanMovementsViewModel by viewModel {
        parametersOf(
            intent?.getSerializableExtra("ARG_PLAN") as Item.TransferItem
        )
    }

    override val defaultLoadingParams = ToolbarConfig(2)
    override fun isToolbarEnabled() = false
    override val navGraphId = NavGraphIds.exit_investment_graph

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    /**
     * Both arguments are resource ids. The resolved colour is applied to both the toolbar and the
     * status bar.
     */
    fun setupToolbar(
        title: Int = StringIds.plan_contribution_title,
        backgroundColor: Int = ColorIds.exitBackground
    ) {
        val color = ContextCompat.getColor(this, backgroundColor)
        setupNavigationToolbar(getString(title), color)
        statusBarColor(color)
    }

    fun observeViewState() {
        observeUiState()
        viewModel.contentEvents.observe(this) {
            when (val event = it.content) {
                is PlanMovementsViewModel.PlanMovementsEvent.OpenPlanContribution -> {
                    // The key must match the one PlanContributionFragment reads to build its own
                    // view model.
                    navController.navigate(NavIds.cashInPlanFragment, bundleOf("BUNDLE_KEY_PLAN" to event.planItemVO))
                    setupToolbar(StringIds.plan_contribution_title, ColorIds.exitBackground)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewState()
        setupToolbar()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so this screen is logged on every
        // return to it.
        viewModel.logScreen("detalle_plan_de_pensiones")
    }
}
