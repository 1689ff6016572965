/*
 * Hosts a navigation graph for the provision flow and turns ProvisionOverviewViewModel events into
 * actions. A Provision event opens a PIN-change help screen and closes this one. A Back event
 * navigates back inside the graph, and Close closes the activity. As a BaseNavigationActivity it
 * supplies navGraphId, defaultLoadingParams and the view model. In onCreate it sets up the
 * navigation toolbar before observing events.
 */
package com.braroto.overview.presentation.security.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.loading.CodeRange
import app.resourceids2.StyleIds
import app.resourceids2.ViewIds
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import provision.ProvisionOverviewViewModel

class ProcessTerminalActivity : BaseNavigationActivity<ProvisionOverviewViewModel, ProvisionOverviewViewModel.ProvisionOverviewState, BaseViewModel.UiEvent>() {
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProvisionOverviewViewModel>() }
    private val graphId = StyleIds.secondStyle
    private val itemsAdapter = CodeRange(2)
    override val defaultLoadingParams = itemsAdapter

    /**
     * The navigation graph is taken from StyleIds.secondStyle through graphId.
     */
    override val navGraphId = graphId

    override val viewModel: ProvisionOverviewViewModel by viewModelLazy

    private fun observeViewModel() {
        viewModel.contentEvents.observe(this, Observer {
            // Binding the content to state allows smart casts in each branch; a null or any other
            // state does nothing.
            when (val state = it.contentIfNotHandled) {
                is ProvisionOverviewViewModel.ProvisionOverviewState.Provision -> {
                    startActivity(state.provider.changePinHelpIntent)
                    // Finishing right after the start keeps this screen from staying on the back
                    // stack behind the help screen.
                    finish()
                }
                is ProvisionOverviewViewModel.ProvisionOverviewState.Back -> {
                    // Back stays inside the graph through navController, while Close below ends
                    // the whole activity.
                    navController.navigate(ViewIds.back)
                }
                is ProvisionOverviewViewModel.ProvisionOverviewState.Close -> {
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before events are observed.
        setupNavigationToolbar()
        observeViewModel()
    }

}
