/*
 * Hosts the beta-management navigation graph and reacts to one-shot events from BetaViewModel.
 * Depending on the BetaState variant, it moves to the enabled or disabled destination, opens a URL
 * in another app, shows an error popup, or closes. The fragments get the same ViewModel instance
 * through Koin's sharedViewModel, so work they start on it ends up in this activity's observer.
 */
package com.braroto.abancamovil.android_beta_manager.presentation.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import app.beta2.BetaViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import analytics.params.AppStrings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.banking.model.Popup
import app.resource.ids.DrawableIds
import app.resource.ids.LayoutIds
import resources.NavIds
import app.resource.ids.StringIds
import app.action.BaseViewModel

class BetaManagerActivity :
    BaseActivity<BetaViewModel, BetaViewModel.BetaState, BaseViewModel.UiEvent>() {

    /**
     * This ViewModel is scoped to the activity, and it is the instance that the fragments'
     * sharedViewModel delegates resolve to.
     */
    override val viewModel: BetaViewModel by viewModel()

    /**
     * Dismissing the error popup closes this activity and every activity below it in the task with
     * the same affinity.
     */
    override fun onPopupDismissed() {
        finishAffinity()
    }

    /**
     * The base check is replaced with an empty body, so this screen runs no session check.
     */
    override fun checkSession() {}

    /**
     * Back does not pop a fragment or return to a previous screen; it closes the whole affinity
     * stack.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.LAYOUT_ITEM)
        // This runs after setContentView because the event handler looks up the NavController from
        // the NAV_HOST view.
        observeState()
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Every startActivity call made through this activity, including the URL launch below,
        // then clears the shared loading flag.
        viewModel.mutableLoading.value = false
    }

    fun observeState() {
        observeUiState()

        // The NavController is resolved again on each event, and events whose getContent() gives
        // null are skipped.
        viewModel.contentEvents.observe(this) { result ->
            val navController = Navigation.findNavController(this@BetaManagerActivity, NavIds.NAV_HOST)

            // Idle closes the stack, like back and popup dismissal.
            when (val content = result.getContent() ?: return@observe) {
                is BetaViewModel.BetaState.Enabled -> {
                    navController.navigate(NavIds.NAV_ENABLED)
                }
                is BetaViewModel.BetaState.Disabled -> {
                    navController.navigate(NavIds.NAV_DISABLED)
                }
                is BetaViewModel.BetaState.OpenUrl -> {
                    try {
                        // NEW_TASK together with CLEAR_TASK starts the URL handler in a fresh
                        // task, and finishAffinity then closes this app's screens. If no app can
                        // handle the URI, the exception skips finishAffinity, and only a toast
                        // appears.
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(content.uri)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(i)
                        finishAffinity()
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this, getString(AppStrings.ERROR_OPEN_URL), Toast.LENGTH_LONG).show()
                    }
                }
                is BetaViewModel.BetaState.Error -> {
                    // Loading is cleared before the popup appears, and dismissing the popup leads
                    // to onPopupDismissed, which closes the stack.
                    viewModel.mutableLoading.value = false
                    showActionPopup(
                        Popup.IndexedPopup(
                            title = getString(StringIds.STRING_TITLE),
                            message = getString(StringIds.STRING_ACTION),
                            index = DrawableIds.ICON
                        )
                    )
                }
                is BetaViewModel.BetaState.Idle -> finishAffinity()
            }
        }
    }
}
