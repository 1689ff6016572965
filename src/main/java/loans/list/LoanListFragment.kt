/*
 * A screen that lists the user's loans, or shows a no-data panel or an error panel instead, plus a
 * preauthorize banner hosted as a child fragment. `onResume` calls `loadData` each time, and the
 * view model answers through `uiState`, which `setupViews` renders. One-shot actions arrive on
 * `contentEvents` and either open `LoanDetailActivity` or launch the browser. Both observers are
 * tied to `viewLifecycleOwner`, so they stop when the view is destroyed. The banner can ask to be
 * hidden, and when it is gone `updateNoDataConstraints` re-centers the no-data panel.
 */
package loans.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.summary.LoanState
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.exit.LoanListViewModel
import app.list.adapter.ItemAdapter
import app.model4.AmountEntry
import app.ui.base.BaseFragment2
import app.ui.binding.FragmentLoanListBinding
import app.ui.preauthorize.PreauthorizeBannerFragment
import app.ui.util.openUrlInBrowser
import app.util2.VisibilityUtils
import com.braroto.android_new_prestamos.R
import com.braroto.android_new_prestamos.presentation.activities.LoanDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanListFragment :
    BaseFragment2<LoanListViewModel, LoanListViewModel.Action, BaseViewModel.UiEvent>(){

    /**
     * Set in `onCreateView`; any access before that throws.
     */
    private lateinit var binding: FragmentLoanListBinding

    override val viewModel by viewModel<LoanListViewModel>()

    /**
     * Title and message are applied only when the popup supplies them; otherwise the views keep
     * whatever text they already hold.
     */
    private fun onLoansNotAvailable(target: ActionTarget?): Unit = with(binding) {
        target?.popup?.title?.let {
            tvErrorTitle.setText(it)
        }
        target?.popup?.message?.let {
            tvErrorSubtitle.setText(it)
        }
    }

    /**
     * Each branch sets all three of list, no-data and error, so exactly one is visible. Only the
     * Data and NoData branches refresh the banner.
     */
    private fun setupViews(state: LoanListViewModel.UiState) {
        when (state) {
            is LoanListViewModel.UiState.Data -> {
                binding.rvLoanList.visibility = View.VISIBLE
                binding.groupNoData.visibility = View.GONE
                binding.groupError.visibility = View.GONE
                showLoanList(loanList = state.loanDataList)
                showPreauthorizeBanner(preauthorizeVO = state.bannerPreAuthorize)
            }

            is LoanListViewModel.UiState.NoData -> {
                binding.rvLoanList.visibility = View.GONE
                binding.groupError.visibility = View.GONE
                binding.groupNoData.apply {
                    visibility = View.VISIBLE
                    // Both links go through the view model instead of acting directly; the
                    // more-info URL comes from a string resource.
                    setIconClickListener { viewModel.openDeeplink() }
                    setMoreInfoClickListener {
                        viewModel.navigateToExternalLink(getString(R.string.loans_no_data_more_info_url))
                    }
                }
                showPreauthorizeBanner(preauthorizeVO = state.bannerPreAuthorize)
            }

            is LoanListViewModel.UiState.Error -> {
                binding.rvLoanList.visibility = View.GONE
                binding.groupNoData.visibility = View.GONE
                binding.groupError.visibility = View.VISIBLE
                onLoansNotAvailable(target = state.error)
            }
        }
    }

    private fun navigateToLoanDetail(loan: LoanState.LoanDetail) {
        // The loan goes in as an extra under "BUNDLE_LOAN", so the detail activity must read that
        // same key, and `LoanDetail` must be a type `putExtra` accepts.
        val intent = Intent(requireContext(), LoanDetailActivity::class.java).apply {
            putExtra("BUNDLE_LOAN", loan)
        }
        startActivity(intent)
    }

    private fun showLoanList(loanList: List<LoanState>): Unit = with(binding) {
        // A new adapter and layout manager are created for every Data state, so each refresh
        // rebuilds the list from scratch; item clicks go to `onLoanClicked`.
        val adapter = ItemAdapter(dataList = loanList, onItemClick = viewModel::onLoanClicked)
        rvLoanList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }
    }

    private fun observeViewModel() {
        observeBaseEvents()

        viewModel.uiState.observe(viewLifecycleOwner, ::setupViews)

        viewModel.contentEvents.observe(viewLifecycleOwner) {
            // The null branch covers events with no content to hand out, so such a delivery does
            // nothing instead of navigating a second time.
            when (val action = it.getContentIfNotHandled()) {
                is LoanListViewModel.Action.GoToLoanDetail -> {
                    navigateToLoanDetail(action.loan)
                }

                is LoanListViewModel.Action.GoToExternalLink -> {
                    openUrlInBrowser(requireActivity(), action.url)
                }

                null -> Unit
            }
        }
    }

    /**
     * Each call replaces the fragment in the banner container under one fixed tag, so repeated
     * states swap the banner rather than stacking copies.
     */
    private fun showPreauthorizeBanner(preauthorizeVO: AmountEntry) {
        childFragmentManager
            .beginTransaction()
            .apply {
                val fragment = PreauthorizeBannerFragment.factory.create(
                    preauthorizeVO = preauthorizeVO,
                    onResult = { hideBanner ->
                        if (hideBanner) {
                            binding.bannerPreauthorize.visibility = View.GONE
                            updateNoDataConstraints()
                        }
                    },
                )
                replace(binding.bannerPreauthorize.id, fragment, "FragmentPreauthorizeAccount.TAG")
            }
            .commit()
        // Container visibility follows `preauthorizeVO.primary`; the constraint check after it
        // reacts to that new visibility.
        binding.bannerPreauthorize.visibility = VisibilityUtils.visibleOrGone(preauthorizeVO.primary)
        updateNoDataConstraints()
    }

    // Centers the no-data view vertically when the preauthorize banner is hidden
    private fun updateNoDataConstraints() {
        if (binding.groupNoData.isVisible && binding.bannerPreauthorize.isGone) {
            ConstraintSet().apply {
                // Cloning copies the root's current constraints, so applying the set changes only
                // the two vertical connections below.
                clone(binding.root)

                connect(
                    binding.groupNoData.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                connect(
                    binding.groupNoData.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )

                applyTo(binding.root)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoanListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Data reloads on every resume, so coming back from the detail screen or the browser
        // refreshes the list.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here, after the binding exists, because `setupViews` and the event
        // handlers all use it.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
