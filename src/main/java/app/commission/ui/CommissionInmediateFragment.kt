/*
 * Shows a modal dialog with the send amount, an optional commission and the immediate-transfer
 * amount, and hands the user's transfer choice back to the caller. newInstance packs the three
 * values into the fragment arguments, and onCreate passes them to AmountViewModel. Observers set
 * up in onViewCreated copy each value the view model publishes into the layout. The action button
 * asks the view model for the transfer type; when that value arrives it goes to resultCallback and
 * the dialog closes.
 */
package app.commission.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.resources.R
import app.resources8.R as TransferR
import app.transfer3.InstantTransferState
import app.ui.base.BaseDialogFragment
import app.ui.binding.FragmentCommissionInmediateBinding
import org.koin.android.ext.android.inject
import transfer.viewmodel.AmountViewModel

class CommissionInmediateFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentCommissionInmediateBinding

    private val viewModel: AmountViewModel by inject()

    /**
     * Receives the chosen transfer type; it starts as a no-op, so the caller must assign it after
     * newInstance for the choice to reach anyone.
     */
    var resultCallback: (InstantTransferState) -> Unit = {}

    companion object Factory {
        fun newInstance(commission: String?, amount: String, inmediateAmount: String): CommissionInmediateFragment {
            return CommissionInmediateFragment().apply {
                val args = Bundle().apply {
                    // Commission is optional: when null the key is left out and onCreate reads it
                    // back as null, while both amounts are always stored.
                    if (commission != null) {
                        putString("commission", commission)
                    }
                    putString("sendAmount", amount)
                    putString("inmediateAmount", inmediateAmount)
                }
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ModalPanel)
        // Runs before the view exists, so the amounts reach the view model ahead of the observers
        // registered in onViewCreated.
        arguments?.let {
            viewModel.updateAmounts(
                amount = it.getString("sendAmount"),
                commission = it.getString("commission"),
                immediateAmount = it.getString("inmediateAmount")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommissionInmediateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarContainer.toolbar)
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each observer acts only when getContentIfNotHandled yields a value, and touching binding
        // is valid here because observation is tied to viewLifecycleOwner and stops once the view
        // is destroyed.
        viewModel.amount.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { formattedAmount ->
                binding.actionButton.text = getString(R.string.transfer_form_send_immediate, formattedAmount)
            }
        })

        // The subtitle and description keep their layout state until a commission or immediate
        // amount arrives, then become visible with that value formatted into the string.
        viewModel.commission.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { commissionValue ->
                binding.subtitle.apply {
                    visibility = View.VISIBLE
                    text = String.format(getString(R.string.send_money_commission_amount), commissionValue)
                }
            }
        })

        viewModel.immediateAmount.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { immediateAmount ->
                binding.description.apply {
                    visibility = View.VISIBLE
                    text = String.format(getString(TransferR.string.send_money_commission_inmediate_subtitle), immediateAmount)
                }
            }
        })

        // The transfer type is the dialog's result: it is forwarded to resultCallback and the
        // dialog is dismissed straight after.
        viewModel.transferType.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { transferType ->
                resultCallback(transferType)
                dismiss()
            }
        })
    }

    private fun setupListeners() {
        // The button does not close the dialog itself; closing happens only when transferType
        // emits in response to this call.
        binding.actionButton.setOnClickListener {
            viewModel.updateTransferType()
        }

        binding.title.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(TransferR.string.transfer_form_help_url)))
            startActivity(browserIntent)
        }

        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.immediate = isChecked
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
