/*
 * Dialog that collects two text values before a transfer goes on, and reports a ConsentDecision
 * back through onResult. Start data goes from the newInstance arguments through onCreate into the
 * view model's publishDetails. It comes back as one-shot events that fill the two inputs and label
 * the continue button. Text watchers keep the button enabled only while both fields hold text, and
 * pressing it hands both values to confirmAddress. When the view model emits a result, the dialog
 * passes it to onResult and dismisses itself.
 */
package app.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.R
import app.databinding7.InputFormBinding
import app.transfer2.ConsentDecision
import app.payment3.TransferViewModel
import app.ui.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressRequiredFragment : BaseDialogFragment() {
    /**
     * Set by the host. The default does nothing, so a result that arrives before the host assigns
     * it is consumed and the dialog still closes.
     */
    var onResult: (ConsentDecision) -> Unit = {}

    private val viewModel: TransferViewModel by viewModel()

    private lateinit var binding: InputFormBinding
    private fun setupListeners() {
        binding.emailInput.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks again on every edit, so the button follows the email field as the user
                // types.
                updateContinueButton()
            }
        })

        binding.phoneInput.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same check for the phone field, so clearing either input disables the button.
                updateContinueButton()
            }
        })

        binding.btnContinue.setOnClickListener {
            // Phone text goes first and email text second, which is the order confirmAddress takes
            // them in.
            viewModel.confirmAddress(binding.phoneInput.text, binding.emailInput.text)
        }

        binding.infoText.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.helpUrl))))
        }
    }

    private fun updateContinueButton() {
        // Both fields must be non-empty. For example, email "a" with an empty phone keeps the
        // button disabled.
        binding.btnContinue.isEnabled = binding.emailInput.text.isNotEmpty() && binding.phoneInput.text.isNotEmpty()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Only an event not yet handled reaches onResult, and the dialog dismisses itself
            // right after.
            result.observe(viewLifecycleOwner) { result ->
                result.getIfNotHandled()?.let {
                    onResult(it)
                    dismiss()
                }
            }
            amount.observe(viewLifecycleOwner) { amt -> amt.getIfNotHandled()?.let { binding.btnContinue.text = getString(R.string.buttonText, it) } }
            // Location fills phoneInput and address fills emailInput.
            location.observe(viewLifecycleOwner) { loc -> loc.getIfNotHandled()?.let { binding.phoneInput.text = it } }
            address.observe(viewLifecycleOwner) { addr -> addr.getIfNotHandled()?.let { binding.emailInput.text = it } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialogStyle)

        arguments?.run {
            // Details are published only when an amount argument exists. Location and address may
            // be null and are passed as they are, in the order address, location, amount.
            getString("AddressRequiredFragment.AMOUNT")?.let { amt ->
                val location = getString("AddressRequiredFragment.LOCATION")
                val address = getString("AddressRequiredFragment.ADDRESS")

                viewModel.publishDetails(address, location, amt)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the dialog framework adds the returned root itself.
        binding = InputFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls use binding, so they must run after onCreateView has set it.
        setupListeners()
        observeViewModel()

        // The navigation icon calls viewModel.cancel instead of dismissing the dialog here.
        setupToolbar(binding.toolbarContainer.toolbar, navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.navigationIcon)) { viewModel.cancel() }
    }

    companion object Factory {
        /**
         * These keys must match the ones read in onCreate, or publishDetails is never called.
         */
        fun newInstance(amount: String, location: String?, address: String?) = AddressRequiredFragment().apply {
            arguments = Bundle().apply {
                putString("AddressRequiredFragment.AMOUNT", amount)
                putString("AddressRequiredFragment.LOCATION", location)
                putString("AddressRequiredFragment.ADDRESS", address)
            }
        }
    }
}
