/*
 * Hosts the special-buy navigation graph for one card, whose hash id comes from an intent extra
 * and is passed to the view model as a parameter. One-shot CardDeferState events drive the screen:
 * Amortize shows a bottom sheet that reloads on a true result, SpecialBuyDetail and RenraTra
 * navigate within the graph, and EmptyDeferState removes the data and closes the activity. Back
 * from the main fragment also removes and finishes.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import app.action.BaseViewModel
import app.amortization.AmortizeSpecialBuyBottomSheet
import app.renratra.CardElleTiaViewModel
import app.loading.CodeRange
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ids.NavGraphIds
import ids.ViewIds

class CardElleTiaActivity :
    BaseNavigationActivity<CardElleTiaViewModel, CardElleTiaViewModel.CardDeferState, BaseViewModel.UiEvent>() {

    /**
     * Implementation Activity
     */
    override fun isToolbarEnabled(): Boolean = false
    override val navGraphId: Int = NavGraphIds.cardElleTiaNavGraph

    /**
     * Encapsulation
     */
    override val viewModel: CardElleTiaViewModel by viewModel {
        // The hash id extra is required: if it is missing, the cast to a non-null String fails
        // when the view model is first created.
        parametersOf(intent.getStringExtra("CardSpecialBuyActivity.PARAM_HASH_ID_CARD") as String)
    }
    override val defaultLoadingParams = CodeRange(2)

    /**
     * Main Functions
     */
    private fun observeDeferState() {
        // Each defer state is handled once; content already taken is null and skipped.
        viewModel.contentEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { deferState ->
                when (deferState) {
                    is CardElleTiaViewModel.CardDeferState.Amortize ->
                        AmortizeSpecialBuyBottomSheet.create(
                            cardHashId = deferState.cardHashId,
                            elleTia = deferState.elleTia
                        ) {
                            // Only a true result from the amortize sheet reloads the data; false
                            // leaves the list as it is.
                            if (it){
                                viewModel.reloadRenraTra()
                            }
                        }
                            .show(
                                supportFragmentManager,
                                "AmortizeSpecialBuyBottomSheet.TAG"
                            )

                    is CardElleTiaViewModel.CardDeferState.SpecialBuyDetail ->
                        navController.navigate(
                            ViewIds.specialBuyDetailFragment,
                            bundleOf("ARG_SPECIAL_BUY_ID" to deferState.buyDetailItemVO)
                        )
                    is CardElleTiaViewModel.CardDeferState.RenraTra ->
                        navController.navigate(
                            ViewIds.listRenraTraFragment,
                            bundleOf("RenraTraActivity.CARD_MODEL" to deferState.card)
                        )

                    // With nothing left to show, the data is removed and the activity closes.
                    CardElleTiaViewModel.CardDeferState.EmptyDeferState ->{
                        viewModel.removeRenraTra()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Hides the toolbar and sends its back button to the same onBackPressed logic as the system
     * key.
     */
    private fun setupBackListener() {
        hideToolbar()
        setNavigationBackListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The main fragment is the entry screen, so back there removes the data and closes the
        // activity instead of popping the graph.
        if (navController.currentDestination?.id == ViewIds.mainElleTiaFragment) {
            viewModel.removeRenraTra()
            finish()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Lifecycle functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackListener()
        observeDeferState()
        // UI state is observed after the defer events are registered.
        observeUiState()
    }

}
