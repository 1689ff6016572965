/*
 * Hosts a navigation graph for changing a card movement's pocket and amortizing it. The view model
 * is built from the movement and card extras, either of which may be null. After setting up the
 * toolbar, onCreate observes view model actions. These actions navigate inside the graph, show an
 * amortization bottom sheet, open card personalization or close the screen on error. Back on the
 * amortize-ready screen reloads the card model instead of leaving.
 */
package com.braroto.drarivan.presentation.activities

import app.amortization.AmortizationBottomSheet
import android.os.Bundle
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.card.navigation.CardIntents
import app.loading.CodeRange
import mappers.toAmortizationVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.action.BaseViewModel
import res.FavoriteTransfer
import res.ViewIds
import selrelio.viewmodel.QuaviRaViewModel

class ChangePocketActivity : BaseNavigationActivity<QuaviRaViewModel, QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>() {

    override val viewModel: QuaviRaViewModel by viewModel {
        parametersOf(
            intent.extras?.getSerializable("ChangePocket.Movement"),
            intent.extras?.getSerializable("ChangePocket.CARD")
        )
    }

    private val loadingParams = CodeRange(2)
    override val defaultLoadingParams: CodeRange
        get() = loadingParams

    private val navGraphResId: Int = FavoriteTransfer.changePocketGraph
    override val navGraphId: Int
        get() = navGraphResId

    /**
     * Starts false and is returned by isToolbarEnabled.
     */
    private var backNavigationEnabled = false

    override fun isToolbarEnabled() = backNavigationEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigationToolbar()
        observeViewModel()
        observeUiState()
    }

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    fun observeViewModel() {
        viewModel.contentEvents.observe(this, { oe ->
            when (val event: QuaviRaViewModel.ViewAction? = oe?.contentIfNotHandled) {
                is QuaviRaViewModel.ViewAction.AmortizeReady -> {
                    // Navigating up first removes the current destination, so the amortize-ready
                    // screen takes its place instead of stacking on top of it.
                    navController.navigateUp()
                    navController.navigate(ViewIds.pocketAmortizeReady)
                }
                is QuaviRaViewModel.ViewAction.GoToAmortize ->
                    AmortizationBottomSheet(
                        event.changePocketWrapperVO.movementVOSelected.toAmortizationVO(),
                        event.changePocketWrapperVO.cardModel,
                        event.changePocketWrapperVO.pocket
                    ) { url, s ->
                        viewModel.openMovementDeeplink(url, s)
                    }.show(supportFragmentManager, "BottomsheetAmortizeView")
                is QuaviRaViewModel.ViewAction.Finished ->
                    navController.navigate(ViewIds.pocketFinished)
                is QuaviRaViewModel.ViewAction.ShowCommission ->
                    navController.navigate(ViewIds.pocketCommission)
                is QuaviRaViewModel.ViewAction.GoToPersonalizeCard -> {
                    // Opens card detail in personalize mode with a list holding only this card and
                    // index 0.
                    startActivity(
                        CardIntents.cardDetailIntent(
                        this,
                        "CardNavigationEvent.GoToPersonalize",
                        listOf(event.cardModel),
                        0))
                }
                is QuaviRaViewModel.ViewAction.ShowError -> {
                    // Any error action closes the activity, with no message shown here.
                    finish()
                }
                else -> {
                }
            }
        })
    }

    override fun onBackPressed() {
        val id = navController.currentDestination?.id
        when (id) {
            // On the amortize-ready screen, back stays in place and only asks the view model to
            // load the card model.
            ViewIds.pocketAmortizeReady -> viewModel.loadCardModelIfAvailable()
            else -> super.onBackPressed()
        }
    }
}
