/*
 * Hosts the email-change flow as a navigation graph and maps the view model's content states onto
 * destinations. The view model is built from the serializable extra in the launching intent. Each
 * state either navigates to one screen or finishes the activity. onBackPressed decides whether
 * back moves within the graph or closes the whole flow.
 */
package com.braroto.overview.presentation.change_email

import app.action.BaseViewModel
import android.os.Bundle
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.profile.email.ChangeEmailViewModel
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resourceids2.StyleIds
import app.resourceids2.ViewIds

class ChangeEmailActivity :
    BaseNavigationActivity<ChangeEmailViewModel, ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>() {

    /**
     * Koin passes the "ARGS_CHANGE_EMAIL" extra as the view model's parameter. If the intent lacks
     * that extra, the parameter is null.
     */
    override val viewModel: ChangeEmailViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("ARGS_CHANGE_EMAIL"))
    }
    override val defaultLoadingParams = CodeRange(2)
    override val navGraphId: Int
        get() = StyleIds.firstStyle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's back click goes through the onBackPressed override below, so it follows
        // the same close-or-go-back rule.
        setupNavigationToolbar("") { onBackPressed() }
        observeState()
    }

    fun observeState() {
        observeUiState()
        with(viewModel) {
            contentEvents.observe(this@ChangeEmailActivity) {
                // Events whose content is null are skipped.
                it.content?.let { event ->
                    when (event) {
                        is ChangeEmailViewModel.ChangeEmailState.Unverified -> {
                            navController.navigate(ViewIds.UNVERIFIED)
                        }
                        is ChangeEmailViewModel.ChangeEmailState.ResendSent -> {
                            navController.navigate(ViewIds.RESEND)
                        }
                        is ChangeEmailViewModel.ChangeEmailState.GoToConfirm -> {
                            navController.navigate(ViewIds.CONFIRM)
                            // The stack is cleared after navigating, so the next back press sees
                            // an empty stack and finishes the activity instead of returning to
                            // earlier steps.
                            if (event.clearBackStack) navController.backStack.clear()
                        }
                        is ChangeEmailViewModel.ChangeEmailState.CodeConfirmed -> {
                            // The window is kept visible while the confirmed screen is shown.
                            setVisible(true)
                            navController.navigate(ViewIds.CONFIRMED)
                        }
                        is ChangeEmailViewModel.ChangeEmailState.Dismissed -> finish()
                    }
                }
            }
        }
    }

    /**
     * For example, on the confirm screen with a non-empty stack, back goes to the previous step.
     * On the confirmed screen it finishes the activity.
     */
    override fun onBackPressed() {
        // The confirmed and unverified screens close the whole flow instead of going back
        if (navController.backStack.isNotEmpty()
            && navController.currentDestination?.id != ViewIds.CONFIRMED
            && navController.currentDestination?.id != ViewIds.UNVERIFIED
        ) {
            super.onBackPressed()
        } else {
            finish()
        }
    }
}
