/*
 * Hosts a creation flow built on a navigation graph and turns the view model's content events into
 * navigation actions. The view model is built lazily with two values read from the launching
 * intent's extras. onCreate sets up the action bar, registers the event observer and only then
 * calls prepareSelectedCard. The card-created event ends the flow by finishing this activity and
 * starting the intent from CardIntents.virtualCardFilterIntent for the new card.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.card.navigation.CardIntents
import app.loading.CodeRange
import org.koin.core.parameter.parametersOf
import com.braroto.drarivan.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import ui.errordialog.Event
import selrelio.viewmodel.SelreLioCreateViewModel

class SelreLioCreateActivity : BaseNavigationActivity<SelreLioCreateViewModel, BaseViewModel.UiError, BaseViewModel.UiState>() {

    /**
     * Resolved on first access through the viewModel getter; the card string and the serializable
     * request are passed as Koin parameters, and each is null when the intent or its extras lack
     * it.
     */
    private val createViewModel: SelreLioCreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(SelreLioCreateViewModel::class, null) {
            parametersOf(intent?.extras?.getString(PARAM_CARD), intent?.extras?.getSerializable(PARAM_VC_REQUEST))
        }
    }

    override val defaultLoadingParams: CodeRange = CodeRange(1, R.string.virtual_cards_create_label)

    override val navGraphId: Int = R.navigation.nav_virtual_cards_create

    override val viewModel: SelreLioCreateViewModel
        get() = createViewModel
    private fun observeNavigation() {
        // Only a non-null result of getContentIfNotHandled is acted on, so an event whose content
        // was already taken leads to no navigation.
        viewModel.contentEvents.observe(this, Observer<Event<BaseViewModel.UiError>> { event ->
            val action = event.getContentIfNotHandled()
            if (action != null) {
                when (action) {
                    SelreLioCreateViewModel.NavigationEvent.CardSelectorNavigation -> navController.navigate(R.id.action_card_selector)
                    SelreLioCreateViewModel.NavigationEvent.AliasNavigation -> navController.navigate(R.id.action_alias)
                    SelreLioCreateViewModel.NavigationEvent.AmountNavigation -> navController.navigate(R.id.action_amount)
                    is SelreLioCreateViewModel.NavigationEvent.CardCreated -> {
                        // finish only marks the activity to close, so the startActivity and
                        // navigateToSummary calls that follow still run in this same callback.
                        finish()
                        startActivity(CardIntents.virtualCardFilterIntent(this, action.cardNumber, action.virtualCard, true))
                        viewModel.navigateToSummary()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setActionBarTitle("")
        observeNavigation()
        viewModel.prepareSelectedCard()
    }

    /**
     * Up is handled by the nav controller, so it steps back within the creation graph instead of
     * leaving the activity directly.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    companion object {
        /**
         * Extra keys read by createViewModel; the list activity also puts a card id under
         * PARAM_CARD when it opens this screen.
         */
        const val PARAM_VC_REQUEST = "SelreLioCreateActivity.PARAM_VC_REQUEST"
        const val PARAM_CARD = "SelreLioCreateActivity.PARAM_CARD"
    }
}
