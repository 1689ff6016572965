/*
 * Shows the summary of an express transfer. The transfer form passed in the fragment arguments
 * goes to the shared InternalTransferViewModel. That view model then publishes balance, account
 * pair, instalment fee and commission text events, and the observers copy them into the data-bound
 * layout. Label styling and the continue button text are set once the view exists, and a
 * TransferSuccess event opens the success screen.
 */
package com.braroto.sendmoney_internaltransfer.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accounts.network.Account
import app.actions.InternalTransferViewModel.InternalTransferEvent
import app.databinding2.FragmentExpressMoneySummaryBinding
import app.internaltransfer2.InternalTransferViewModel
import app.obvanix.MonthsFeeVo
import app.obvanix.TransferRequest
import app.offer.PeriodUnit
import app.theme.PluralIds
import app.theme.StringIds
import app.theme.TextSizes
import app.ui.base.BaseFragment2
import app.action.BaseViewModel.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import transfer.success.SuccessNavigator

class ExpressMoneySummaryFragment :
    BaseFragment2<InternalTransferViewModel, InternalTransferEvent, UiEvent>() {
    /**
     * Koin supplies the view model, scoped to this fragment; the layout binds to it directly in
     * onCreateView.
     */
    override val viewModel: InternalTransferViewModel by viewModel()

    private lateinit var binding: FragmentExpressMoneySummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast gives null when the argument is missing or is not a TransferRequest.Form, and
        // that null is still passed on to the view model.
        val request = arguments?.getSerializable("TRANSFERABLE") as? TransferRequest.Form
        viewModel.onTransferLoaded(request)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here and read by every later method, so none of them may run
        // before onCreateView.
        binding = FragmentExpressMoneySummaryBinding.inflate(LayoutInflater.from(context), container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData from updating the layout once the view is
        // destroyed, even while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureAmountLabels()
        resetAccountView()
        // The button label takes the formatted amount read once at this point; the observers below
        // never refresh it.
        binding.btnContinue.text = getString(
            StringIds.continueButton,
            viewModel.getFormattedAmount()
        )
    }

    private fun configureAmountLabels() {
        binding.firstAmount.apply {
            textSizeInteger = TextSizes.integerSize
            textSizeDecimal = TextSizes.decimalSize
        }
        binding.secondAmount.apply {
            textSizeInteger = TextSizes.integerSize
            textSizeDecimal = TextSizes.decimalSize
        }
    }

    private fun resetAccountView() {
        binding.accountView.clearBackgrounds()
    }

    private fun setUpObservers() {
        viewModel.apply {
            // Each observer takes the event's content and applies it only when both the event and
            // its content are non-null.
            balanceData_.observe(viewLifecycleOwner) { event ->
                event?.getContent()?.let { setAmount(it) }
            }

            accountsData_.observe(viewLifecycleOwner) { event ->
                event?.getContent()?.let { setAccounts(it) }
            }

            commissionData_.observe(viewLifecycleOwner) { event ->
                event?.getContent()?.let { bindMonthsFee(it) }
            }

            summaryData_.observe(viewLifecycleOwner) { event ->
                event?.getContent()?.let { bindCommissionTexts(it) }
            }

            // Only TransferSuccess is acted on and every other event is ignored; navigation is
            // skipped when the fragment has no context.
            contentEvents.observe(viewLifecycleOwner) { event ->
                when (val content = event?.getContent()) {
                    is InternalTransferEvent.TransferSuccess -> context?.let {
                        SuccessNavigator.INSTANCE.start(it, content.getSuccessTransfer())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setAmount(amount: String) {
        binding.thirdAmount.showAmountText(amount)
    }

    private fun setAccounts(accounts: Pair<Account, Account>) {
        binding.accountView.apply {
            bindFirstAccount(accounts.first)
            bindSecondAccount(accounts.second)
            // Backgrounds are cleared after both accounts are bound, as they are when the view is
            // first created.
            clearBackgrounds()
        }
    }

    private fun bindMonthsFee(monthsFeeVo: MonthsFeeVo) {
        binding.tvNumberFee.text = monthsFeeVo.monthsSelected.value.toString()
        // For example, three selected months show 3 in tvNumberFee and the months plural for
        // quantity 3 here.
        binding.tvTypeFee.text = context?.resources?.getQuantityString(
            when (monthsFeeVo.monthsSelected.type) {
                PeriodUnit.DAYS -> PluralIds.days
                PeriodUnit.WEEKS -> PluralIds.weeks
                PeriodUnit.MONTHS -> PluralIds.generic_months
            },
            monthsFeeVo.monthsSelected.value
        )
        binding.firstAmount.showAmountText(monthsFeeVo.firstFee)
        binding.secondAmount.showAmountText(monthsFeeVo.restOfFees)
    }

    private fun bindCommissionTexts(commissionTexts: Map<Int, String>) {
        // Keys 0 to 4 fill the five format arguments in that order; a missing key puts null in its
        // slot.
        binding.tvEndDescription.text = getString(
            StringIds.endDescription,
            commissionTexts[0],
            commissionTexts[1],
            commissionTexts[2],
            commissionTexts[3],
            commissionTexts[4]
        )
    }
}
