/*
 * Hosts a navigation graph for changing a card's limit. The view model is built with the card
 * passed as a serializable intent extra. onCreate observes UI state, sets the toolbar title, and
 * then listens for content events. A Success event moves from the form to the success screen and
 * hides the toolbar. A cards-provider event opens another activity and closes this one.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import app.ui.util.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.action.BaseViewModel
import res.FavoriteTransfer
import res.StringResources
import res.ViewIds
import selrelio.viewmodel.ChangeCardLimitViewModel

class ChangeCardLimitActivity : BaseNavigationActivity<ChangeCardLimitViewModel, ChangeCardLimitViewModel.Action, BaseViewModel.UiEvent>() {

    override val viewModel: ChangeCardLimitViewModel by viewModel {
        // The extra is passed through as it is, so a missing card reaches the view model as null.
        parametersOf(
            intent.getSerializableExtra("ChangeLimitsCard.PARAM_CARD")
        )
    }
    private val loadingParams = CodeRange(1, StringResources.changeLimitLoadingText)
    override val defaultLoadingParams: CodeRange
        get() = loadingParams
    override val navGraphId: Int
        get() = FavoriteTransfer.changeCardLimitGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen()
        observeViewModel()
    }

    fun initScreen() {
        observeUiState()
        showErrorDialog()
    }

    override fun onPopupDismissed() {
        // Closing a popup returns to the destination that was shown before it.
        navController.popBackStack()
    }

    override fun onBackPressed() {
        // Leaving the success screen refreshes the cached cards instead of going back
        val id = navController.currentDestination?.id
        when (id) {
            ViewIds.changeLimitSuccess -> viewModel.clearCardsCache()
            else -> super.onBackPressed()
        }
    }

    fun observeViewModel() {
        viewModel.contentEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    is ChangeCardLimitViewModel.Action.Success -> {
                        navController.navigateSafely(ViewIds.changeLimitForm, ViewIds.toChangeLimitSuccess)
                        hideToolbar()
                    }
                    is ChangeCardLimitViewModel.Action.ShowCardsProvider -> {
                        startActivity(it.cardsProvider.createIntent(this))
                        // Finishing removes this screen, so going back from the new activity does
                        // not return here.
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Only sets up the navigation toolbar with the change-limit title.
     */
    fun showErrorDialog() {
        setupNavigationToolbar(getString(StringResources.changeLimitTitle))
    }
}
