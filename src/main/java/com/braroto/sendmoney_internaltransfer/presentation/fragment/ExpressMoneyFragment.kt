/*
 * Lets the user pick between two cards and an instalment plan for a transfer passed in the
 * fragment arguments, and reports the resulting request to the host activity. onAttach captures
 * the host as TransferableListener, onCreate passes the argument to InstalmentViewModel, and
 * onCreateView binds the layout, registers observers and wires the click listeners. Clicks and
 * instalment picks go to the view model. Its uiState_ decides which card is checked and tinted,
 * and instalmentData_ fills the modality labels. Its contentEvents open commission or amount
 * dialogs, retry, hand a ShowTransferableAlt request to the listener, or start the success flow.
 */
package com.braroto.sendmoney_internaltransfer.presentation.fragment

import app.actions.InternalTransferViewModel.InternalTransferEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import app.enumswitch.CommissionDetailDialog
import databinding.FragmentExpressMoneyBinding
import app.dialogs.AmountInputDialog
import app.dialogs.CommissionDialogFragment
import app.action.BaseViewModel.UiEvent
import app.offer.Instalment
import app.offer.PeriodUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.StringIds
import transfer.success.SuccessNavigator
import app.transfer2.ValidationResult as CommissionNavigation
import app.transfer2.Modality
import app.obvanix.TransferRequest
import app.util2.ColorUtils.getAccentColor
import app.util2.ColorUtils.getTextColorSecondary
import app.internaltransfer2.InstalmentViewModel

class ExpressMoneyFragment : BaseFragment2<InstalmentViewModel, InternalTransferEvent, UiEvent>() {

    //region Properties
    override val viewModel by viewModel<InstalmentViewModel>()
    private lateinit var binding: FragmentExpressMoneyBinding
    private var listener: TransferableListener? = null
    //endregion

    //region Lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement TransferableListener, in which case
        // notifyTransferable does nothing.
        listener = context as? TransferableListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the argument is missing or is not a TransferRequest.Form, and the view
        // model receives that null as it is.
        val transferable = arguments?.getSerializable("ExpressMoneyFragment.TRANSFERABLE") as? TransferRequest.Form
        viewModel.onTransferChanged(transferable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExpressMoneyBinding.inflate(LayoutInflater.from(context), container, false)
        binding.apply {
            // Gives the view model and the view lifecycle to data binding, so layout expressions
            // can read its LiveData and follow its changes.
            viewModel = this@ExpressMoneyFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // This runs on every onCreateView, so the observers are registered again against the new
        // viewLifecycleOwner each time the view is rebuilt.
        observeViewModel()
        setupSelectionListeners()
        setupInstalmentSelector()
        setupNextListener()
        setupInfoListener()
        return binding.root
    }
    //endregion

    private fun notifyTransferable(transferableVO: TransferRequest) = listener?.onTransferableSelected(transferableVO)

    interface TransferableListener {
        fun onTransferableSelected(transferableVO: TransferRequest)
    }

    private fun setupSelectionListeners() {

        // The first card confirms and the second resets; the checked state and tints change only
        // when the view model answers through uiState_, not on the click itself.
        binding.secondCard.setOnClickListener {
            viewModel.resetSelection()
        }

        binding.firstCard.setOnClickListener {
            viewModel.confirmSelection()
        }

    }

    private fun setupInfoListener() {
        binding.detailsLayout.setOnClickListener {
            val url = getString(StringIds.expressMoneyInfoUrl)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)

        }
    }

    private fun setupNextListener() {
        binding.rootLayout.setOnClickListener {
            hideKeyboard()
            viewModel.requestSimulation(true)
        }
    }

    private fun setupInstalmentSelector() {
        with(binding.instalmentSelector) {
            // The selector starts on instalmentOptions[1], the 10-month plan, and each pick first
            // confirms the selection and then passes the chosen instalment to the view model.
            setInstalments(instalmentOptions, instalmentOptions[1].value) {
                viewModel.confirmSelection()
                viewModel.selectInstalment(it)
            }
        }
        // Tells the view model about the same 10-month default the selector shows, without calling
        // confirmSelection.
        viewModel.selectInstalment(instalmentOptions[1])
    }

    private fun acceptCommission(internalTransferTransferNavigation: InternalTransferEvent.ShowCommissions) {
        val commissionFragment = CommissionDialogFragment.newInstance(internalTransferTransferNavigation.getCommission(), internalTransferTransferNavigation.getAmount())
        commissionFragment.onResult = {
            if (it is CommissionNavigation.Pending || it == CommissionNavigation.Confirmed) {
                viewModel.retry()
            }
        }
        commissionFragment.show(parentFragmentManager, "AcceptCommissionFragment")
    }

    private fun amountCommission(internalTransferTransferNavigation: InternalTransferEvent.ShowAmount) {
        val amountDialogFragment = AmountInputDialog.newInstance(internalTransferTransferNavigation.getAmount())
        amountDialogFragment.onResult = {
            if (it is CommissionNavigation.Pending || it == CommissionNavigation.Confirmed) {
                viewModel.retry()
            }
        }
        amountDialogFragment.show(parentFragmentManager, "NotFoundCommissionFragment")
    }

    private fun selectModalityTab() {
        binding.firstCard.setChecked(true)
        binding.secondCard.setChecked(false)
        // Tinting needs a Context, so while the fragment is detached only the checked state
        // changes; expressMoneyTab mirrors this with the colours swapped.
        context?.let {
            binding.ivFeeTopModality.drawable.setTint(getAccentColor(it))
            binding.ivFeeTopExpressMoney.drawable.setTint(getTextColorSecondary(it))
        }
    }

    private fun expressMoneyTab() {
        binding.firstCard.setChecked(false)
        binding.secondCard.setChecked(true)
        context?.let {
            binding.ivFeeTopModality.drawable.setTint(getTextColorSecondary(it))
            binding.ivFeeTopExpressMoney.drawable.setTint(getAccentColor(it))
        }
    }

    // Each label falls back to the other text when its own is empty
    private fun selectExpressMoneyTab(modalityVO: Modality) {
        // For example, text null and description "X" gives "X" in both labels, and when both are
        // empty both labels receive that empty value.
        binding.tvTitleModality.text = if (!modalityVO.text.isNullOrEmpty()) modalityVO.text else modalityVO.description
        binding.modalityDescription.text = if (!modalityVO.description.isNullOrEmpty()) modalityVO.description else modalityVO.text
    }

    private fun updateMonthFee(monthFee: String) {
        binding.amountLabel.showAmountText(monthFee)
    }

    private fun observeViewModel() {

        viewModel.instalmentData_.observe(viewLifecycleOwner, Observer { event ->
            event.getContent()?.let {
                selectExpressMoneyTab(it)
            }
        })

        // MonthFee shows the same card state as Selected and also writes the fee into the amount
        // label.
        viewModel.uiState_.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is InstalmentViewModel.UiState.Selected -> selectModalityTab()
                is InstalmentViewModel.UiState.Cleared -> expressMoneyTab()
                is InstalmentViewModel.UiState.MonthFee -> {
                    selectModalityTab()
                    updateMonthFee(state.monthFee)
                }
            }
        })

        viewModel.contentEvents.observe(viewLifecycleOwner, Observer {
            it?.getContent()?.let { event ->
                dismissLoadingDialog()
                // The loading dialog is closed for every delivered event, whatever its type,
                // before the event is dispatched.
                when (event) {
                    is InternalTransferEvent.ShowObvaNixCommission -> {
                        dismissLoadingDialog()
                        CommissionDetailDialog.newInstance(event.getObvaNixCommissionVO())
                            .show(parentFragmentManager, "CommissionDetailTAG")
                    }
                    is InternalTransferEvent.Empty -> viewModel.retry()
                    is InternalTransferEvent.ShowCommissions -> acceptCommission(event)
                    is InternalTransferEvent.ShowAmount -> amountCommission(event)
                    is InternalTransferEvent.ShowTransferableAlt -> notifyTransferable(event.getTransferableVO())
                    is InternalTransferEvent.TransferSuccess -> context?.let { context ->
                        SuccessNavigator.INSTANCE.start(context, event.getSuccessTransfer()) }
                    else -> Unit
                }
            }
        })
    }

    companion object {
        /**
         * Order matters here, because setupInstalmentSelector uses index 1 as the default. The
         * list needs at least two entries, and reordering it changes the default plan.
         */
        private val instalmentOptions = listOf(Instalment(6, PeriodUnit.MONTHS), Instalment(10, PeriodUnit.MONTHS), Instalment(
            12, PeriodUnit.MONTHS))
    }
}
