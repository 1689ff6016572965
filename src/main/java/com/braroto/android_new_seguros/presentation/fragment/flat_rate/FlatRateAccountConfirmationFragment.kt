/*
 * Shows the account chosen to pay a flat-rate insurance and turns on the continue button only once
 * an account is present. Its view model is shared, so the selection is kept across screens of the
 * same host. onViewCreated sets up the toolbar, the observers and the click handlers, then asks
 * the view model to emit the current selection. That selection comes back through
 * accountSelectorLiveData. Tapping the card asks for a selector, which returns as a one-shot
 * accountCardLiveData event and is then shown.
 */
package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import accounts.Account
import accounts.AccountCardStyle
import app.ui.base.BaseFragment2
import ui.binding2.SimpleAccountBinding
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.util2.CurrencyUtils
import app.res3.DrawableResources
import app.insurance4.FlatRateDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.insurance3.InsurancePages
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel

class FlatRateAccountConfirmationFragment :
    BaseFragment2<FlatRateDetailViewModel, FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: SimpleAccountBinding
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments there
     * see the same selection state.
     */
    override val viewModel: FlatRateDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The parent is passed only for layout parameters; the fragment manager attaches the
        // returned root itself.
        binding = SimpleAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        observeBaseEvents()

        // getContentIfNotHandled returns content only once, so a recreated view does not reopen
        // the selector for an old event.
        viewModel.accountCardLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { accountCardSelectorVO ->
                viewModel.showAccountSelector(accountCardSelectorVO)
            }
        }

        // The pair's first value is the selected item or null; its second is passed through as the
        // first argument to formatAmountWithCurrency, and the formatted balance fills the
        // accountNumber slot.
        viewModel.accountSelectorLiveData.observe(viewLifecycleOwner) {
            it.first?.let { accountCardSelectorItem ->
                showAccount(
                    account = Account(
                        alias = accountCardSelectorItem.alias,
                        accountNumber = CurrencyUtils.formatAmountWithCurrency(
                            it.second,
                            accountCardSelectorItem.balance,
                            accountCardSelectorItem.hostCoin
                        ),
                        accountStyle = AccountCardStyle.Configured(
                            IconBankView.Configuration2.AccountConfiguration(accountCardSelectorItem.accountCustomizedColor)
                        )
                    )
                )
            } ?: showAccount()
        }
    }

    /**
     * The default null lets the observer call this with no argument to reset to the unselected
     * state.
     */
    fun showAccount(account: Account? = null) = with(binding.account) {
        if (account != null) {
            // Arrows are hidden again after each selection, since binding could otherwise show
            // them.
            hideArrows()
            bindAccount(account)
            visibility = View.VISIBLE
            binding.button.isEnabled = true
        } else {
            // Nothing selected yet: keep continue disabled and ask for the selected account
            binding.button.isEnabled = false
            viewModel.setSelectedAccount()
        }
    }

    private fun setupToolbar() {
        // A safe cast: on any other host the toolbar is not initialised, though the back listener
        // below is still attached.
        with(getLifecycleActivity() as? BaseNavigationActivity<*, *, *>) {
            if (this != null) {
                initToolbar(
                    toolbar = this@FlatRateAccountConfirmationFragment.binding.includedBinding.toolbar,
                    title = "",
                    drawableIconStart = this@FlatRateAccountConfirmationFragment.resources.getDrawable(DrawableResources.navigationIcon)
                )
            }
        }
        binding.includedBinding.toolbar.setNavigationOnClickListener { getLifecycleActivity()?.onBackPressed() }
    }

    private fun setupButtons() = with(binding) {
        account.hideArrows()
        account.setOnClickAction {
            // The result arrives through accountCardLiveData, observed in observeViewModel.
            viewModel.showAccountCardSelector()
        }

        button.setOnClickListener {
            viewModel.onDocumentClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen records the screen metric again.
        InsurancePages.tarifaPlanaCuentaCobro().also { metric ->
            viewModel.registerScreenEvent(
                metric.name,
                metric.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeViewModel()
        setupButtons()
        // Called last so the observers registered above already exist when the selection is
        // emitted.
        viewModel.emitSelectedAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
