/*
 * Hosts the RenraTra flow. The view model receives the card model extra and a started-from-push
 * flag that defaults to false. Navigation events are handled in onNavigate: a Destination event
 * rebuilds the graph with a chosen start screen and arguments. Other events navigate inside the
 * graph, finish the activity, or open a URL in the browser. The toolbar starts disabled through
 * toolbarVisible and is also hidden in onCreate.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.util.openUrlInBrowser
import ui.errordialog.Event
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.renratra.RenraTraViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import resources.NavGraphIds
import resources.ViewIds
import app.action.BaseViewModel

class RenraTraActivity : BaseNavigationActivity<RenraTraViewModel, RenraTraViewModel.Navigation, BaseViewModel.UiEvent>() {

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RenraTraViewModel> {
            parametersOf(
                intent.extras?.getSerializable("RenraTraActivity.CARD_MODEL"),
                intent.extras?.getSerializable("RenraTraActivity.STARTED_FROM_PUSH") ?: false
            )
        }
    }
    /**
     * Read by the base class through isToolbarEnabled. Changing it affects only later reads.
     */
    var toolbarVisible = false
    override fun isToolbarEnabled(): Boolean = toolbarVisible

    override val navGraphId: Int
        get() = NavGraphIds.renraTraGraph

    private fun onNavigate(navigation: Event<RenraTraViewModel.Navigation>) {
        // Each event's content is handled only if getContentIfNotHandled returns it.
        navigation.getContentIfNotHandled()?.let {
            when (it) {
                is RenraTraViewModel.Navigation.Destination -> {
                    navigateToDestination(it)
                }
                is RenraTraViewModel.Navigation.Movements -> {
                    // Unlike the Destination path, these keys are unprefixed and travel as
                    // navigation arguments rather than intent extras.
                    navController.navigate(
                        ViewIds.deferMovementsFragment,
                        bundleOf(
                            "CARD_MODEL" to it.cardModel,
                            "STARTED_FROM_PUSH" to it.startedFromPush
                        )
                    )
                }
                is RenraTraViewModel.Navigation.Close -> {
                    navController.navigate(ViewIds.deferClosingFragment)
                }
                is RenraTraViewModel.Navigation.Loading -> {
                    // A Loading event ends the activity rather than showing a screen.
                    finish()
                }
                is RenraTraViewModel.Navigation.OpenUrl -> {
                    // url is a string resource id, resolved here before opening the browser.
                    this@RenraTraActivity.openUrlInBrowser(getString(it.url))
                }
            }
        }
    }

    private fun navigateToDestination(startDestination: RenraTraViewModel.Navigation.Destination) {
        // A fresh copy of the graph is inflated so its start destination can be chosen. Dashboard
        // maps to deferDashboardFragment, and Movements maps to deferCardMovementsFragment.
        val navGraph = navController.navInflater.inflate(NavGraphIds.renraTraGraph)
        navGraph.setStartDestination(
            when (startDestination) {
                is RenraTraViewModel.Navigation.Destination.Dashboard -> ViewIds.deferDashboardFragment
                is RenraTraViewModel.Navigation.Destination.Movements -> ViewIds.deferCardMovementsFragment
            }
        )
        val extras = intent.extras

        // The card arguments are only added when the activity was started with extras
        if (startDestination is RenraTraViewModel.Navigation.Destination.Movements) {
            extras?.putSerializable("CARD_MODEL", startDestination.cardModel)
            extras?.putSerializable("STARTED_FROM_PUSH", startDestination.startedFromPush)
        }
        // Replacing the graph starts it at the chosen destination, with the bundle as that
        // destination's arguments. For Dashboard the intent extras pass through unchanged, and
        // when there are no extras none are given.
        navController.setGraph(navGraph, extras)
    }

    private fun observeNavigation() {
        observeUiState()
        viewModel.contentEvents.observe(this) {
            onNavigate(it)
        }
    }

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden right after the base setup, matching toolbarVisible being false.
        hideToolbar()
        observeNavigation()
    }
}
