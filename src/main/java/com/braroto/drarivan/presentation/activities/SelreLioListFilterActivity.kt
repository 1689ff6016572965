/*
 * Shows the card list inside a navigation graph and routes the view model's actions to the detail
 * fragment, the creation activity or a filter dialog. onCreate first reads the intent extras: a
 * card id, an optional card to open straight in the detail screen, and a boolean flag. It then
 * sets the title, subscribes to content events and wires the toolbar back button to onBackPressed.
 * Every handled action sets the view model's ready flag to true. Going back from the detail screen
 * sets it to false unless getLoggedIn reports true.
 */
package com.braroto.drarivan.presentation.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.card.VirtualCard
import app.loading.CodeRange
import app.ui.util.navigateSafely
import com.braroto.drarivan.R
import com.braroto.drarivan.presentation.fragments.virtual.VirtualCardDetailFragment
import com.braroto.drarivan.presentation.fragments.virtual.SelreLioFilterDialogFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import ui.errordialog.Event
import selrelio.viewmodel.VirtualCardListViewModel

class SelreLioListFilterActivity :
    BaseNavigationActivity<VirtualCardListViewModel, VirtualCardListViewModel.Action, BaseViewModel.UiEvent>(),
    VirtualCardDetailFragment.VirtualCardDetailFragmentListener {

    /**
     * Resolved lazily with no Koin qualifier and no parameters.
     */
    private val createViewModel: VirtualCardListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(VirtualCardListViewModel::class, null, null)
    }

    override val defaultLoadingParams = CodeRange(2)
    override val navGraphId: Int = R.navigation.nav_virtual_cards_list

    override val viewModel: VirtualCardListViewModel
        get() = createViewModel
    /**
     * Each extra is read with getSerializableExtra and a safe cast, so a missing extra or one of
     * another type is skipped instead of throwing.
     */
    private fun handleIntentExtras() {
        (intent.getSerializableExtra(SelreLioListFilterActivity.PARAM_CARD_ID) as? String)?.let {
            viewModel.setCardId(it)
        }
        (intent.getSerializableExtra(SelreLioListFilterActivity.PARAM_CARD_VIRTUAL) as? VirtualCard)?.let { card ->
            navigateSafely(
                navController,
                R.id.virtual_cards_list_fragment,
                R.id.virtual_card_detail_fragment,
                bundleOf(
                    "ARG_CARD_NUMBER" to intent.getStringExtra(SelreLioListFilterActivity.PARAM_CARD_ID),
                    "ARG_VIRTUAL_CARD" to card
                )
            )
        }

        (intent.getSerializableExtra(SelreLioListFilterActivity.PARAM_FROM_CREATE) as? Boolean)?.let {
            viewModel.setLoggedIn(it)
        }
    }

    private fun observeResults() {
        viewModel.contentEvents.observe(this, Observer<Event<VirtualCardListViewModel.Action>> { event ->
            val action = event.getContentIfNotHandled()
            if (action != null) {

                // Set before the action type is checked, so it applies to all three kinds of
                // action.
                viewModel.setReady(true)
                when (action) {
                    is VirtualCardListViewModel.Action.OpenCardDetail -> {
                        // Same argument keys as in handleIntentExtras, so the detail fragment gets
                        // the same bundle shape from both paths.
                        val bundle = bundleOf(
                            "ARG_CARD_NUMBER" to action.cardNumber,
                            "ARG_VIRTUAL_CARD" to action.virtualCard
                        )
                        navigateSafely(
                            navController,
                            R.id.virtual_cards_list_fragment,
                            R.id.virtual_card_detail_fragment,
                            bundle
                        )

                        viewModel.navigateToDetail()
                    }
                    is VirtualCardListViewModel.Action.OpenCardSettings -> {
                        // The card id goes under SelreLioCreateActivity.PARAM_CARD, the key that
                        // activity reads from its extras when it builds its view model.
                        val bundle = bundleOf(
                            SelreLioCreateActivity.PARAM_CARD to action.cardId
                        )
                        navigateSafely(
                            navController,
                            R.id.virtual_cards_list_fragment,
                            R.id.virtual_cards_create_activity,
                            bundle
                        )
                    }
                    is VirtualCardListViewModel.Action.Reset -> {
                        // Reset does not navigate; it shows the filter dialog through the fragment
                        // manager under a fixed tag.
                        SelreLioFilterDialogFragment().show(
                            supportFragmentManager,
                            "SelreLioFilterDialogFragment.TAG"
                        )
                    }
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onLoadingChanged(visible: Boolean) {
        // Loading visibility maps directly to showing or dismissing the loading dialog.
        if (visible) showLoadingDialog() else dismissLoadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntentExtras()
        setActionBarTitle(getString(R.string.virtual_cards_list_title))
        observeResults()
        setupActionBar()
        // The toolbar arrow goes through onBackPressed, so it gets the same ready-flag handling as
        // the system back button.
        setNavigationBackListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Example: on the detail screen with getLoggedIn false, ready is set to false before the
        // pop; on the list, or with the flag true, ready is left unchanged.
        if (navController.currentDestination?.id == R.id.virtual_card_detail_fragment && !viewModel.getLoggedIn())
            viewModel.setReady(false)
        super.onBackPressed()
    }

    companion object {
        const val PARAM_CARD_ID = "SelreLioListFilterActivity.PARAM_CARD_ID"
        const val PARAM_CARD_VIRTUAL = "SelreLioListFilterActivity.PARAM_CARD_VIRTUAL"
        const val PARAM_FROM_CREATE = "SelreLioListFilterActivity.PARAM_FROM_CREATE"
    }
}
