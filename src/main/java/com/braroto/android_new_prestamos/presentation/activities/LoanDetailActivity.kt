/*
 * Shows a loan's detail flow by observing LoanDetailViewModel, which Koin provides and which
 * LoanDetailFragment shares through sharedViewModel. One-shot Action events become Navigation
 * Component moves. UiState changes retitle the navigation toolbar. An OpenAdditionalInfo event
 * packs the loan under "BUNDLE_LOAN", the same key LoanInfoFragment reads, and follows the
 * detail-to-info action. Both observers are attached in onCreate after super.onCreate has run.
 */
package com.braroto.android_new_prestamos.presentation.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.braroto.android_new_prestamos.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import ui.errordialog.Event
import app.exit.LoanDetailViewModel
import app.ui.util.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.BaseViewModel

class LoanDetailActivity : BaseNavigationActivity<LoanDetailViewModel, LoanDetailViewModel.Action, BaseViewModel.UiEvent>() {
    override val layoutResId: Int = R.layout.activity_loan_detail

    /**
     * Nothing in this class ever sets this flag, so isToolbarEnabled reports false here.
     */
    private var isNavigationVisible = false
    override fun isToolbarEnabled() = isNavigationVisible

    override val viewModel: LoanDetailViewModel by viewModel()

    private fun observeViewModel() = with(viewModel) {
        // getContent can yield null, and the null branch below ignores it, so each Action is acted
        // on at most once per delivery.
        contentEvents.observe(this@LoanDetailActivity, Observer {  event: Event<LoanDetailViewModel.Action> ->
            when (val action = event.getContent()) {
                is LoanDetailViewModel.Action.OpenAdditionalInfo -> {
                    // navigateSafely is given loanDetailFragment as the expected starting
                    // destination, together with the action id and the loan bundle.
                    navController.navigateSafely(R.id.loanDetailFragment, R.id.action_loanDetailFragment_to_loanInfoFragment, bundleOf(
                        "BUNDLE_LOAN" to action.loan
                    ))
                }
                null -> Unit
            }
        })

        uiState.observe(this@LoanDetailActivity, Observer {
            when (val viewState = it) {
                is LoanDetailViewModel.UiState.DisplayDetail -> {
                    // The loan_type string is a format filled with the loan's type and trimmed of
                    // surrounding whitespace before it becomes the toolbar title.
                    val loanTypeTitle = getString(R.string.loan_type, viewState.loan.type)
                    setupNavigationToolbar(
                        title = loanTypeTitle.trim()
                    )
                }
                is LoanDetailViewModel.UiState.DisplayAdditionalInfo -> {
                    // This state sets only a back icon and passes no title argument.
                    setupNavigationToolbar(
                        backIcon = ContextCompat.getDrawable(this@LoanDetailActivity, R.drawable.backIcon)
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
    }
}
