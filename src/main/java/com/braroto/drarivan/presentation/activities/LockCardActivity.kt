/*
 * Hosts the lock/unlock card flow. Its view model is built from two serializable extras, the
 * lock-card parameter and the card type, each possibly null. onCreate attaches the observers and
 * then asks the view model to load card data. Emitted states move to the closing or loading
 * fragments, or start another activity from the state's provider. The isLocked stream keeps the
 * toolbar title in step with the card's lock state, and back presses get special handling on two
 * destinations.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import resources.NavGraphIds
import resources.StringResources
import resources.ViewIds
import app.action.BaseViewModel
import selrelio.viewmodel.LockCardState
import selrelio.viewmodel.LockCardViewModel

class LockCardActivity : BaseNavigationActivity<LockCardViewModel, LockCardState, BaseViewModel.UiEvent>() {
    private val graphId = NavGraphIds.lockCardGraph
    override val navGraphId: Int
        get() = graphId

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LockCardViewModel> {
            parametersOf(
                intent.extras?.getSerializable("LockCardActivity.PARAM_LOCK_CARD"),
                intent.extras?.getSerializable("LockCardActivity.PARAM_CARD_TYPE")
            )
        }
    }

    private fun observeState() {
        viewModel.apply {
            // Only events for which getContentIfNotHandled returns content are handled. A null
            // event is skipped by the safe call.
            contentEvents.observe(this@LockCardActivity) { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is LockCardState.Close -> {
                            // The toolbar is hidden before moving to the closing screen. A later
                            // back press shows it again through onBackPressed.
                            hideToolbar()
                            navController.navigate(ViewIds.closingFragment)
                        }
                        is LockCardState.Loading -> {
                            navController.navigate(ViewIds.loadingFragment)
                        }
                        is LockCardState.CardsReady -> {
                            // The provider builds the intent for this activity, and the current
                            // activity is not finished.
                            startActivity(state.provider.createIntent(this@LockCardActivity))
                        }
                    }
                }
            }
            // Every emission re-shows the toolbar with the locked or unlocked title.
            isLocked.observe(this@LockCardActivity) { isLocked ->
                showToolbarWithValues(textMessage = if (isLocked) getString(StringResources.lockedCardTitle) else getString(StringResources.unlockedCardTitle))
            }
        }
    }

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    override fun onBackPressed() {
        // Runs on every back press, undoing any hideToolbar from the Close state before the
        // destination check.
        showToolbar()
        // A generic error does not pop but moves to backToLockVaultFragment. The block-card screen
        // ends the activity, and other screens use the base behavior.
        if (navController.currentDestination?.id == ViewIds.genericErrorFragment) navController.navigate(ViewIds.backToLockVaultFragment)
        else if (navController.currentDestination?.id == ViewIds.blockCardFragment) finish()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
        // Loading starts only after the contentEvents and isLocked observers are attached.
        viewModel.loadCardData()
    }
}
