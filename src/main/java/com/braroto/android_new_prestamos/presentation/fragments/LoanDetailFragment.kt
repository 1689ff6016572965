/*
 * Renders a loan's main figures. It reads a LoanDetail from its arguments under "BUNDLE_LOAN" and
 * passes it to showDetail on the activity-shared view model. When uiState becomes DisplayDetail,
 * it fills the views. Because the model is shared, that same state also retitles the host
 * activity's toolbar. Tapping the title calls openAdditionalInfo, which the activity turns into
 * navigation. onStart logs an analytics screen event each time the fragment becomes visible.
 */
package com.braroto.android_new_prestamos.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import analytics.tracking.AnalyticsMetric
import base.BaseFragment
import com.braroto.android_new_prestamos.R
import com.braroto.android_new_prestamos.databinding.FragmentLoanDetailBinding
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import app.util2.SpanFormatter
import app.exit.LoanDetailViewModel
import app.accounts.summary.LoanState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.loan.LoanScreens
import app.action.BaseViewModel
import java.util.Locale

class LoanDetailFragment : BaseFragment<LoanDetailViewModel, LoanDetailViewModel.Action, BaseViewModel.UiEvent>() {
    /**
     * sharedViewModel returns the host activity's instance, the same one LoanDetailActivity
     * observes, so states and actions pass between them.
     */
    override val viewModel: LoanDetailViewModel by sharedViewModel()

    private lateinit var binding: FragmentLoanDetailBinding
    override var screenName = "PrestamosDetalle"

    private fun observeViewState() = with(viewModel) {
        // Using viewLifecycleOwner ties the observer to the view's lifetime, so it stops before
        // the view, and the binding it writes to, is destroyed.
        uiState.observe(this@LoanDetailFragment.viewLifecycleOwner, Observer {
            when (val uiState = it) {
                is LoanDetailViewModel.UiState.DisplayDetail ->
                    updateLoanDetails(uiState.loan, uiState.locale)
                else -> Unit
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()

        // The safe cast yields null when the argument is missing or is not a LoanDetail. That null
        // is passed to showDetail as is.
        viewModel.showDetail(arguments?.getSerializable("BUNDLE_LOAN") as? LoanState.LoanDetail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with the fragment's own layoutInflater and no container, and it
        // is stored before updateLoanDetails can run.
        return FragmentLoanDetailBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()

        // screenFor may return null, and in that case no event is registered.
        LoanScreens.screenFor(LoanScreens.Screen.LOAN_DETAIL)?.also {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    private fun updateLoanDetails(
        loan: LoanState.LoanDetail,
        locale: Locale
    ) {
        binding.also {
            // Only the debt amount is formatted, using ',' and the current locale with separate
            // dimensions for the amount and the symbol. The other amounts are shown exactly as the
            // loan supplies them.
            it.tvLoanDebtAmount.text = SpanFormatter.formatWithSizes(
                requireContext(),
                loan.debtAmount,
                ',',
                locale,
                R.dimen.amountTextSize,
                R.dimen.amountSymbolSize
            )
            it.tvLoanPaidAmount.text = loan.paidAmount
            it.tvLoanTotalAmount.text = loan.totalAmount
            it.tvLoanNextInstalmentAmount.text = loan.nextAmortizeTotalAmount
            it.tvLoanNextInstalmentDate.text = loan.nextAmortizeDate
            // The click listener is replaced on every DisplayDetail, so it always opens the most
            // recent loan.
            it.titleText.setOnClickListener {
                viewModel.openAdditionalInfo(loan)
            }
            // The paid percentage drives the circular progress bar's current amount.
            it.progressBar.setConfigurationList(CircleSeekBar.Configuration(
                currentAmount = loan.percentagePaid
            ))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
