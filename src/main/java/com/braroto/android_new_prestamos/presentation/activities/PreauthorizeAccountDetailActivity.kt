/*
 * Hosts the preauthorized account detail screens. Each PreauthorizeDetailEvent from the
 * Koin-provided view model is routed to a navController destination. Callers open the screen
 * through createIntent. onCreate first wires event observation, then sets up a toolbar with an
 * empty title whose left icon acts like system back. The activity finishes itself whenever the
 * base class reports that a popup was dismissed.
 */
package com.braroto.android_new_prestamos.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.braroto.android_new_prestamos.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.needmoney.PreauthorizeDetailViewModel
import app.action.BaseViewModel

class PreauthorizeAccountDetailActivity : BaseNavigationActivity<PreauthorizeDetailViewModel, PreauthorizeDetailViewModel.PreauthorizeDetailEvent, BaseViewModel.UiEvent>() {
    override val layoutResId: Int = R.layout.activity_preauthorize_account_detail

    /**
     * Nothing in this class ever sets this flag, so isToolbarEnabled stays false.
     */
    private var isToolbarVisible = false
    override fun isToolbarEnabled() = isToolbarVisible

    override val defaultLoadingParams = CodeRange(2)

    override val viewModel: PreauthorizeDetailViewModel by viewModel()

    private fun observeContentEvents() {
        // InsuranceInfo navigates by destination id with no arguments. DetailPreauthorize forwards
        // content.args under "BUNDLE_PreauthorizeAccountDetailFragment_ARGS".
        viewModel.contentEvents.observe(this, Observer {  event ->
            when (val content = event.getContent()) {
                is PreauthorizeDetailViewModel.PreauthorizeDetailEvent.InsuranceInfo ->
                    navController.navigate(R.id.insuranceInfoFragment)
                is PreauthorizeDetailViewModel.PreauthorizeDetailEvent.DetailPreauthorize ->
                    navController.navigate(
                        R.id.preauthorizeAccountDetailFragment, bundleOf(
                        "BUNDLE_PreauthorizeAccountDetailFragment_ARGS" to content.args
                    ))
                // Null content is ignored.
                null -> Unit
            }
        })
    }

    companion object {
        /**
         * The intent carries no extras, so callers pass nothing into this screen through it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PreauthorizeAccountDetailActivity::class.java)
        }
    }

    /**
     * The base class handles the dismissal first, then the whole activity closes, not just the
     * popup.
     */
    override fun onPopupDismissed() {
        super.onPopupDismissed()

        finish() // close activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeContentEvents()

        // The left icon calls onBackPressed, so tapping it behaves the same as the system back
        // button.
        setupToolbar(
            title = "",
            onClickLeftIcon = {
                onBackPressed()
            }
        )
    }
}
