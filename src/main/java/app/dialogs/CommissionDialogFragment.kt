/*
 * Dialog that shows a send amount and a commission, and reports a ValidationResult through
 * onResult. newInstance stores both strings as arguments and onCreate passes them to updateValues.
 * The view model sends them back as one-shot events that fill the action button text and the
 * commission text. A status event is passed to onResult and closes the dialog, and the toolbar's
 * navigation icon calls emitThirdState.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.R
import app.databinding7.ActionCardBinding
import app.payment3.CommissionViewModel
import app.transfer2.ValidationResult
import app.ui.base.BaseDialogFragment
import org.koin.android.ext.android.inject

class CommissionDialogFragment : BaseDialogFragment() {
    var onResult: (ValidationResult) -> Unit = { }
    /**
     * Resolved through Koin's inject rather than the fragment-scoped viewModel delegate used for
     * view models elsewhere.
     */
    private val viewModel: CommissionViewModel by inject()

    private lateinit var binding: ActionCardBinding

    private fun observeViewModel() {
        viewModel.amount.observe(viewLifecycleOwner) { ev ->
            ev.getIfNotHandled()?.let { binding.actionButton.text = getString(R.string.buttonText, it) }
        }
        viewModel.commission.observe(viewLifecycleOwner) { ev ->
            ev.getIfNotHandled()?.let { binding.tvCommissionText.text = getString(R.string.commissionText, it) }
        }
        viewModel.status.observe(viewLifecycleOwner) { ev ->
            ev.getIfNotHandled()?.let {
                onResult(it)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.dialogStyle)

        arguments?.apply {
            // Either value may be null if its key is missing. They are passed amount first, then
            // commission, the reverse of newInstance's parameter order.
            viewModel.updateValues(getString("sendAmount"), getString("commission"))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionCardBinding.inflate(inflater, container, true).apply {
            // Hands the view model to the layout's data-binding variable.
            viewModel = this@CommissionDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // The navigation icon calls emitThirdState rather than dismissing the dialog directly.
        setupToolbar(binding.toolbarContainer.toolbar, navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.navigationIcon)) { viewModel.emitThirdState() }
    }

    companion object CommissionFragmentFactory {
        fun newInstance(commission: String, amount: String) = CommissionDialogFragment().apply {
            arguments = Bundle().apply {
                putString("commission", commission)
                putString("sendAmount", amount)
            }
        }
    }
}
