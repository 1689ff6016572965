/*
 * Hosts the card PIN request flow. It starts with the bars in the success color and a titled
 * toolbar. The view model is initialized only when the intent carries a card number, together with
 * the CARD_ACTIVATION flag. Either success state navigates to its screen, restores the default bar
 * color and hides the toolbar. Close returns RESULT_OK to the caller and finishes.
 */
package com.braroto.drarivan.presentation.activities

import android.app.Activity
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import resources.ColorResources
import resources.NavGraphIds
import resources.StringResources
import resources.ViewIds
import theme.getSuccessColor
import app.action.BaseViewModel
import selrelio.viewmodel.CardPinViewModel

internal class RequestPinActivity : BaseNavigationActivity<CardPinViewModel, CardPinViewModel.ViewState, BaseViewModel.UiEvent>() {
    override val navGraphId: Int
        get() = NavGraphIds.requestPinGraph
    override val viewModel: CardPinViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    /**
     * Colors both the toolbar background and the status bar. Nothing is applied while binding is
     * null.
     */
    fun applyBarColor(@ColorInt color: Int) {
        binding?.apply {
            header.toolbar.setBackgroundColor(color)
            window.statusBarColor = color
        }
    }

    private fun applyDefaultBarColor() {
        applyBarColor(ContextCompat.getColor(this, ColorResources.barBackground))
    }

    private fun setupToolbar() {
        showToolbarWithValues(
            textMessage = getString(StringResources.requestPinTitle),
            textColor = ContextCompat.getColor(this, ColorResources.toolbarText)
        )
    }

    override fun onPopupDismissed() {
        navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the toolbar is configured, so the success color is already set when it is
        // shown.
        applyBarColor(getSuccessColor())
        setupToolbar()

        intent?.extras?.run {
            // Without a card number, initialize is never called. A missing CARD_ACTIVATION flag
            // reads as false, the Bundle.getBoolean default.
            getString("RequestPinActivity.PARAM_CARD_NUM")?.let { cardNumber ->
                viewModel.initialize(
                    CardPinViewModel.InitialData(
                        cardNumber,
                        getBoolean("CARD_ACTIVATION")
                    )
                )
            }
        }

        viewModel.contentEvents.observe(this@RequestPinActivity) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    // ActivationSuccess and Close are matched by equality as single instances.
                    // ShowSuccessRequest is matched by type because it carries phoneLastDigits.
                    CardPinViewModel.ViewState.ActivationSuccess -> {
                        navController.navigate(ViewIds.requestEasyPinFragment)
                        // Both success screens drop the success color for the default bar
                        // background.
                        applyDefaultBarColor()
                        hideToolbar()
                    }
                    is CardPinViewModel.ViewState.ShowSuccessRequest -> {
                        navController.navigate(ViewIds.requestPinSuccessFragment, bundleOf("ARG_PHONE_LAST_DIGITS" to it.phoneLastDigits))
                        applyDefaultBarColor()
                        hideToolbar()
                    }
                    CardPinViewModel.ViewState.Close -> {
                        // The result is set before finishing so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
