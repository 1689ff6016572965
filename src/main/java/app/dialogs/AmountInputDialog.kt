/*
 * A dialog that takes an amount string from its arguments and hands it to an injected
 * CommissionViewModel, then shows the view model's amount on its action button. The action button
 * and the toolbar's right icon each call a different view model method. The view model's status
 * stream carries a ValidationResult, which is passed to onResult before the dialog closes. The
 * caller must set onResult before a status arrives, or the default empty lambda discards it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding7.IconActionBinding
import app.payment3.CommissionViewModel
import app.transfer2.ValidationResult
import app.ui.base.BaseDialogFragment
import org.koin.android.ext.android.inject
import res.ColorRes
import res.StringRes
import res.StyleRes

class AmountInputDialog : BaseDialogFragment() {
    companion object Factory {
        /**
         * The amount travels through the arguments bundle under the "amount" key, which onCreate
         * reads back.
         */
        fun newInstance(amount: String): AmountInputDialog {
            return AmountInputDialog().apply {
                arguments = Bundle().apply {
                    putString("amount", amount)
                }
            }
        }
    }

    lateinit var binding: IconActionBinding
    val viewModel: CommissionViewModel by inject()

    var onResult: (ValidationResult) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.amountDialogTheme)
        // When the dialog is created without newInstance, arguments is null and updateValues is
        // never called. The second argument is always passed as null here.
        arguments?.let { it ->
            viewModel.updateValues(it.getString("amount"), null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, because onViewCreated and the observers read the
        // lateinit field.
        IconActionBinding.inflate(inflater, container, true).apply {
            this.viewModel = this@AmountInputDialog.viewModel
            binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarContainer.toolbar,
            rightIcon = ContextCompat.getDrawable(requireContext(), ColorRes.toolbarIcon),
            onRightIconPressed = { viewModel.emitThirdState() })
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.emitSecondState()
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner ties the observers to the view, so they stop when
            // onDestroyView runs. Only content returned by getNonConsumedContent updates the
            // button label.
            amount.observe(viewLifecycleOwner) { event ->
                event.getNonConsumedContent()?.let { binding.actionButton.text = getString(StringRes.payAmountButton, it) }
            }
            status.observe(viewLifecycleOwner) { event ->
                event.getNonConsumedContent()?.let { it ->
                    onResult.invoke(it)
                    dismiss()
                }
            }
        }
    }

    private var cache = hashMapOf<Any, Any>()
    override fun clearCachedViews() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
