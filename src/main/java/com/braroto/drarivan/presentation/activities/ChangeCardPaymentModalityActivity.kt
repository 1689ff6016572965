/*
 * Hosts a navigation graph for changing a card's payment modality. onCreate gives the view model
 * the card from the intent (only if the extra is a CardModel), sets the toolbar title and starts
 * observing events and UI state. Navigation events from the view model choose the next
 * destination. The back button depends on the current destination: it refreshes cards on the
 * result screen and clears the entered amount on the amount and summary screens before going back.
 */
package com.braroto.drarivan.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import app.ui.util.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel
import res.FavoriteTransfer
import res.StringResources
import res.ViewIds
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel

class ChangeCardPaymentModalityActivity : BaseNavigationActivity<PaymentModalityViewModel, NavigationAction, BaseViewModel.UiEvent>() {

    private val loadingParams = CodeRange(2)
    override val defaultLoadingParams: CodeRange
        get() = loadingParams

    private val navGraphResId: Int = FavoriteTransfer.changeCardPaymentModalityGraph

    override val viewModel by viewModel<PaymentModalityViewModel>()

    override val navGraphId: Int
        get() = navGraphResId
    /**
     * Starts false and is returned by isToolbarEnabled.
     */
    private var backNavigationEnabled = false

    override fun isToolbarEnabled() = backNavigationEnabled
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("CARD_MODEL")) {
            // The extra is read without a null check, and the type test below skips a null or
            // non-CardModel value, leaving the view model without a card.
            intent.extras?.get("CARD_MODEL").let {
                if (it is CardModel) {
                    viewModel.setCardModel(it)
                }
            }
        }

        setupNavigationToolbar(resources.getString(StringResources.paymentModalityTitle))
        observeViewModel()
        observeUiState()
    }

    override fun onPopupDismissed() {
        // The toolbar is shown again before popping, because the confirm path hides it.
        showToolbar()
        // Leaves both the popup and the screen that opened it
        navController.popBackStack()
        navController.popBackStack()
    }

    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            // On the result screen, back does not navigate. It only asks the view model to refresh
            // the cards.
            ViewIds.paymentModalityResult -> viewModel.refreshCards()
            ViewIds.paymentModalityAmount, ViewIds.paymentModalitySummary -> {
                // The amount is cleared before leaving either screen, so returning to them starts
                // empty.
                viewModel.clearAmount()
                super.onBackPressed()
            }
            else -> super.onBackPressed()
        }
    }

    fun observeViewModel() {
        viewModel.contentEvents.observe(this) {
            // Null content, content that was already handled and any other action type all fall
            // through to the no-op branch.
            when (it?.contentIfNotHandled) {
                is NavigationAction.NavigateToDetail -> {
                    navController.navigate(ViewIds.paymentModalityDetail)
                }
                is NavigationAction.Dismiss -> {
                    navController.navigateSafely(ViewIds.paymentModalityOptions, ViewIds.toPaymentModalityDismiss)
                }
                is NavigationAction.Refresh -> {
                    navController.navigateSafely(ViewIds.paymentModalityOptions, ViewIds.toPaymentModalityRefresh)
                }
                is NavigationAction.Confirm -> {
                    // Safe calls make this a no-op when the binding or header is null. Navigation
                    // still happens either way.
                    binding?.header?.toolbar?.visibility = View.GONE
                    navController.navigateSafely(ViewIds.paymentModalityConfirmOrigin, ViewIds.toPaymentModalityConfirm)
                }
                is NavigationAction.Cancel -> {
                    // Opens the URL from the string resource in an external app. If no app can
                    // handle ACTION_VIEW, startActivity throws ActivityNotFoundException.
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.paymentModalityInfoUrl))).also {
                        startActivity(it)
                    }
                }
                else -> Unit
            }
        }
    }
}
