/*
 * Runs the screen where a preauthorized loan is configured, with an account card, amount and
 * months sliders, an optional insurance panel and an action button. Koin builds the view model
 * from the arguments bundle, and onStart asks it to load the loan detail. observeViewModel binds
 * each LiveData stream to one setup method, so the view model's state is what drives redraws. Taps
 * and slider moves go to the view model, which replies with one-shot PreauthorizeEffect events
 * that setupNavigation turns into navigation, dialogs, bottom sheets or a browser launch.
 */
package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import accountcard.Account
import accountcard.AccountCardStyle
import account.selector.AccountCardSelectorDialog
import app.accountselector.AccountCardSelectorVO
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import ui.bottomsheet.NeedMoreMoneyBottomSheet
import com.braroto.android_new_prestamos.R
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import databinding.FragmentPreauthorizeAccountDetailBinding
import ui.errordialog.Event
import extensions.navigateSafely
import app.ui.util.openUrlInBrowser
import app.util2.SpanFormatter
import app.model7.FeedItem
import app.model7.InsuranceInfoFragment
import app.accounts.summary.InsuranceEditorVO
import app.accounts.summary.PreauthorizeDetailArgs
import app.accounts.summary.SelectedAccountVO
import app.accounts.summary.ViewConfig as StatusInsuranceSimulationVO
import app.observer.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.action.BaseViewModel.UiEvent
import app.needmoney.PreauthorizeViewModel as PreauthorizeAccountDetailViewModel
import app.needmoney.PreauthorizeViewModel.PreauthorizeEffect
import app.needmoney.PreauthorizeViewModel.PreauthorizeStatus as ViewState
import java.text.DecimalFormatSymbols

class PreauthorizeAccountDetailFragment : BaseFragment2<PreauthorizeAccountDetailViewModel, PreauthorizeEffect, UiEvent>() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPreauthorizeAccountDetailBinding
    override var screenName: String? = "PreautorizadoCuentaConfiguración"
    /**
     * Set only in the non-empty branch of setupInfoInsurance, so reading it while the insurance
     * config is EmptyConfig throws.
     */
    lateinit var insuranceInfoFragment: InsuranceInfoFragment

    /**
     * Created lazily on first access. The arguments must hold a PreauthorizeDetailArgs under this
     * key, because a missing bundle or key makes the non-null cast throw at that moment.
     */
    override val viewModel: PreauthorizeAccountDetailViewModel by viewModel {
        parametersOf(arguments?.getSerializable("BUNDLE_PreauthorizeAccountDetailFragment_ARGS") as PreauthorizeDetailArgs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = FragmentPreauthorizeAccountDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not just the first, so coming back from the background or from the
        // summary screen asks for the loan detail again.
        viewModel.openLoanDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the observers, so a state that arrives right away finds
        // the click handlers already in place.
        setupListeners()
        observeViewModel()
    }

    private fun setupNavigation(effect: Event<PreauthorizeEffect>) {
        // Each effect type maps to exactly one UI action here; the view model decides when an
        // effect is emitted, and this method only carries it out.
        when (val safeEffect = effect.content) {
            is PreauthorizeEffect.OpenBottomSheetSelectAccount -> showAccountSelector(effect = safeEffect.accountCardSelectorVO)
            is PreauthorizeEffect.PreauthorizeAccountSummary -> findNavController().navigateSafely(
                R.id.PreauthorizeAccountSummaryFragment,
                R.id.PreauthorizeAccountDetailFragment,
                bundleOf(
                    "PreauthorizeAccountSummaryFragment.BUNDLE_PREAUTHORIZE" to safeEffect.preauthorize,
                )
            )

            is PreauthorizeEffect.OpenBottomSheetNeedMoreMoney -> {
                // The sheet is shown on the child fragment manager under a fixed tag, so it
                // belongs to this fragment.
                NeedMoreMoneyBottomSheet.newInstance(safeEffect.phone, safeEffect.url)
                    .show(childFragmentManager, "NeedMoreMoneyBottomSheet.TAG")
            }

            is PreauthorizeEffect.ShowInsuranceMoreInfo ->
                getLifecycleActivity()?.openUrlInBrowser(getString(safeEffect.url))
        }
    }

    /**
     * The account picked in the dialog goes back to the view model through selectAccount; the
     * fragment keeps no selection of its own.
     */
    private fun showAccountSelector(effect: AccountCardSelectorVO) {
        val accountDialog = AccountCardSelectorDialog(
            title = getString(R.string.changeAccount),
            accountCardSelectorVO = effect,
        ) { account ->
            viewModel.selectAccount(account)
        }
        accountDialog.show(childFragmentManager, "AccountCardSelectorTAG")
    }

    /**
     * The host activity must be a BaseNavigationActivity, because the cast throws otherwise. The
     * activity's toolbar is hidden and this layout's toolbar takes its place.
     */
    private fun setupToolbar() {
        (getLifecycleActivity() as BaseNavigationActivity<*, *, *>).hideToolbar()
        binding.toolbar.setNavigationOnClickListener {
            // The back arrow takes the same route as the system back button.
            getLifecycleActivity()?.onBackPressed()
        }
    }

    /**
     * A null account leaves both the subtitle and the amount null while still drawing the colored
     * card.
     */
    private fun setupAccountView(account: SelectedAccountVO?) {
        binding.accountView.apply {
            hideArrows()
            val availableAmount: String? = account?.availableAmount
            val subtitleViewState = account?.name
            val subtitleView = subtitleViewState
            bindAccount(
                Account(
                    subtitle = subtitleView,
                    amount = availableAmount,
                    showBalance = true,
                    accountStyle = AccountCardStyle.Colored(
                        IconBankView.Configuration2.AccountConfiguration()
                    )
                )
            )
            // The click only tells the view model; the selector opens once an
            // OpenBottomSheetSelectAccount effect comes back through setupNavigation.
            setOnClickAction {
                viewModel.showAccountSelector()
            }
        }
    }

    private fun setupEditor(state: InsuranceEditorVO) {
        val spannableFormatter = SpanFormatter
        // The separator comes from state.locale, for example ',' for a Spanish locale or '.' for
        // US English. It is passed together with the large and small size dimensions so the
        // formatter can size the text on either side of it.
        binding.tvEditorAmount.text = spannableFormatter.formatWithSizes(
            requireContext(),
            state.amountSelected.toString(),
            DecimalFormatSymbols.getInstance(state.locale).decimalSeparator,
            state.locale,
            R.dimen.amountLargeSize,
            R.dimen.amountSmallSize
        )
        binding.tvEditorMonthsAmount.text = state.monthsSelected.toString()
        binding.tvEditorEstimationAmount.text = spannableFormatter.formatWithSizes(
            requireContext(),
            state.monthlyFeeFormatted,
            DecimalFormatSymbols.getInstance(state.locale).decimalSeparator,
            state.locale,
            R.dimen.estimateLargeSize,
            R.dimen.estimateSmallSize
        )
        // The currency symbol sits in its own view, apart from the formatted amount.
        binding.tvEditorAmountCurrencySymbol.text = state.currencySymbol

        binding.tvEditorAmount.text = spannableFormatter.formatWithSizes(
            requireContext(),
            state.amountSelected.toString(),
            DecimalFormatSymbols.getInstance(state.locale).decimalSeparator,
            state.locale,
            R.dimen.amountLargeSize,
            R.dimen.amountSmallSize
        )

        // Each editor state resets the limits, the current value and the step. It also replaces
        // the change callback, so only the latest lambda forwards moves to recalculateForAmount.
        binding.sliderLimitAmount.apply {
            endLimit = state.amountMax
            startLimit = state.amountMin
            currentLimit = state.amountSelected
            gapLimit = state.amountGap
            onSliderValueChanged = {
                viewModel.recalculateForAmount(it)
            }
        }

        // The months slider follows the same pattern as the amount slider, with every move sent to
        // recalculateForMonths.
        binding.sliderEditorMonths.apply {
            endLimit = state.monthsMax
            startLimit = state.monthsMin
            currentLimit = state.monthsSelected
            gapLimit = state.monthsGap
            onSliderValueChanged = {
                viewModel.recalculateForMonths(it)
            }
        }
    }

    private fun setupInfoInsurance(state: StatusInsuranceSimulationVO) {
        // EmptyConfig hides the container and leaves any child fragment already placed in it
        // untouched.
        if (state is StatusInsuranceSimulationVO.EmptyConfig) {
            binding.frameLayout.visibility = View.GONE
        } else {
            // The state fields are string resource ids resolved here, except primaryValue, which
            // is passed through as the external layout id.
            val insuranceInfo = FeedItem(
                enabled = state.enabled,
                title = getString(state.secondaryValue),
                body = getString(state.tertiaryValue),
                externalLayoutId = state.primaryValue,
                url = getString(state.quaternaryValue),
                urlDialog = getString(state.quinaryValue)
            )
            insuranceInfoFragment = InsuranceInfoFragment.getInstance(
                feedItem = insuranceInfo,
                checkListener = {
                    viewModel.onInsuranceChecked(it)
                },
                miInsuranceListener = {
                    viewModel.showInsuranceInfo()
                }
            )
            // replace, rather than add, means every new emission swaps in a fresh
            // InsuranceInfoFragment under the same tag instead of stacking them.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.frameLayout.id,
                    insuranceInfoFragment,
                    "InsuranceInfoFragment.TAG",
                )
                .commit()
            binding.frameLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tying the observers to viewLifecycleOwner removes them when the view is destroyed;
     * onViewCreated registers them again when the view is rebuilt.
     */
    private fun observeViewModel() {
        observeBaseEvents()
        viewModel.contentEvents.observe(viewLifecycleOwner, CallbackObserver(::setupNavigation))
        viewModel.accountSummaryLiveData.observe(viewLifecycleOwner, CallbackObserver(::setupAccountView))
        viewModel.insuranceCheckState.observe(viewLifecycleOwner, CallbackObserver(::setupInfoInsurance))
        viewModel.screenStateLiveData.observe(viewLifecycleOwner, CallbackObserver(::setupViewState))
        viewModel.insuranceEditorStateLiveData.observe(viewLifecycleOwner, CallbackObserver(::setupEditor))
    }

    private fun setupListeners() {
        setupToolbar()
        binding.tvEditorMoreMoney.setOnClickListener {
            viewModel.showNeedMoreMoney()
        }
        binding.tvCustomize.setOnClickListener {
            // Taps on customize go to resetScreenState; the Ready state hides this view.
            viewModel.resetScreenState()
        }
        binding.actionButton.setOnClickListener {
            viewModel.onPreauthorizeClicked()
        }
    }

    /**
     * Ready shows the editor controls and hides customize. Idle changes only the title and leaves
     * every visibility as the layout or the previous state set it.
     */
    private fun setupViewState(state: ViewState) {
        when (state) {
            is ViewState.Ready -> {
                binding.tvEditorMoreMoney.visibility = View.VISIBLE
                binding.sliderLimitAmount.visibility = View.VISIBLE
                binding.sliderEditorMonths.visibility = View.VISIBLE
                binding.tvEditorTitle.text = getString(R.string.editorTitle)
                binding.tvCustomize.visibility = View.GONE
            }

            is ViewState.Idle -> {
                binding.tvEditorTitle.text = getString(R.string.editorTitleIdle)
            }
        }
    }
}
