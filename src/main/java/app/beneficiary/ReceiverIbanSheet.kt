/*
 * Lets the user choose a receiving account from a list or type an IBAN with an optional SWIFT
 * code, all inside a bottom sheet. The wrapper is read from the arguments in onCreate, and its
 * pre-selected item seeds selectedAccount. setupViews then fills the list, restores typed values
 * and wires the switch and editor actions. Each way of choosing (a list tap, IBAN send or SWIFT
 * send) stores an account in selectedAccount and calls dismiss. onDismiss is the one place that
 * hands the account and the SWIFT switch state to onConfirm.
 */
package app.beneficiary

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.account2.AccountCardStyle
import app.common.StringRes
import app.keyboard.KeyboardHelper
import app.recipient.SwitchBackgrounds
import app.resources.ColorRes
import app.resources.DrawableIds
import app.transfer2.TransferableAccount
import app.transfer2.TransferableWrapper
import app.transferable.ui.TransferableAdapter
import app.ui.base.BaseBottomSheetFragment
import app.ui.binding.BottomsheetReceiverInputBinding
import app.validation.ValidatorConstants

class ReceiverIbanSheet : BaseBottomSheetFragment() {

    private lateinit var binding: BottomsheetReceiverInputBinding
    private var transferableWrapper: TransferableWrapper? = null
    /**
     * Whatever value this holds at dismissal is reported, so a pre-selected account is sent to
     * onConfirm even when the user only closes the sheet.
     */
    private var selectedAccount: TransferableAccount? = null
    /**
     * Set only through the factory and kept on the instance, not in the arguments bundle.
     */
    private var onConfirm: ((TransferableAccount, Boolean) -> Unit)? = null

    companion object Factory {
        fun create(
            transferableWrapperVO: TransferableWrapper,
            onConfirm: ((TransferableAccount, Boolean) -> Unit)?,
        ): ReceiverIbanSheet {
            val fragment = ReceiverIbanSheet()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putSerializable("BUNDLE_TRANSFERABLE_WRAPPER_VO", transferableWrapperVO)
            fragment.arguments = args
            fragment.onConfirm = onConfirm
            return fragment
        }

        /** [create] under the name the transfer screen calls it by. */
        fun newInstance(
            transferableWrapperVO: TransferableWrapper,
            onConfirm: ((TransferableAccount, Boolean) -> Unit)?,
        ): ReceiverIbanSheet = create(transferableWrapperVO, onConfirm)
    }

    /**
     * The account is stored and the sheet closed only when the field has text and its validator
     * passes; otherwise nothing changes.
     */
    private fun confirmIban(binding: BottomsheetReceiverInputBinding) {
        if (binding.ietIBANInput.text != null && binding.ietIBANInput.refreshValidity()) {
            selectedAccount = buildSelectedAccount()
            dismiss()
        }
    }

    /**
     * This checks only that SWIFT is non-empty; if the IBAN then fails validation,
     * buildSelectedAccount returns an AccountTypeEmpty account and that account is still stored
     * and reported.
     */
    private fun confirmSwift(binding: BottomsheetReceiverInputBinding) {
        val swiftField = binding.ietSwiftInput
        if (swiftField.text.isNotEmpty()) {
            selectedAccount = buildSelectedAccount()
            dismiss()
        } else {
            swiftField.setError(getString(StringRes.error_required_swift))
        }
    }

    // The account type depends on whether the IBAN is valid and a SWIFT code was entered
    private fun buildSelectedAccount(): TransferableAccount {
        // A valid IBAN with SWIFT "" gives an AccountTypeBasic account with only the IBAN. A valid
        // IBAN with SWIFT "ABC" gives AccountTypeConstants holding both values. An invalid IBAN
        // gives AccountTypeEmpty with neither value.
        if (binding.ietIBANInput.refreshValidity()) {
            val iban = binding.ietIBANInput.text?.trim().toString()
            val swift = binding.ietSwiftInput.text.trim().toString()
            return if (swift.isNotEmpty()) {
                TransferableAccount(iban = iban, swiftCode = swift, typeAccount = AccountCardStyle.AccountTypeConstants)
            } else {
                TransferableAccount(iban = iban, typeAccount = AccountCardStyle.AccountTypeBasic)
            }
        }
        return TransferableAccount(typeAccount = AccountCardStyle.AccountTypeEmpty)
    }

    /**
     * The IBAN validator type changes with the switch, so updateHint runs last for both branches
     * to show the hint for the validator that is now active.
     */
    private fun setSwiftVisibility(binding: BottomsheetReceiverInputBinding, visible: Boolean) {
        if (visible) {
            binding.ietSwiftInput.visibility = View.VISIBLE
            binding.ietIBANInput.validatorType = ValidatorConstants.ValidatorTypeWithSwift
            binding.svWithSwift.background = ContextCompat.getDrawable(
                requireContext(),
                SwitchBackgrounds.on,
            )
            binding.ietIBANInput.clearError()
        } else {
            binding.ietSwiftInput.visibility = View.GONE
            // Emptying the hidden SWIFT field matters because buildSelectedAccount picks the SWIFT
            // account type from any non-empty text, visible or not.
            binding.ietSwiftInput.text = ""
            binding.ietIBANInput.validatorType = ValidatorConstants.ValidatorTypeNotEmpty
            binding.svWithSwift.background = ContextCompat.getDrawable(
                requireContext(),
                SwitchBackgrounds.off,
            )
        }
        binding.ietIBANInput.updateHint()
    }

    private fun setupEditorListeners(binding: BottomsheetReceiverInputBinding) {
        // Returning true consumes the send action; any other action is left to the default
        // handling.
        binding.ietIBANInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                confirmIban(binding)
                true
            } else false
        }
        binding.ietSwiftInput.onClickSendAction = { confirmSwift(binding) }
    }

    /**
     * Fills the fields from the pre-selected account; a blank IBAN or SWIFT is left untouched.
     */
    private fun restoreState() {
        selectedAccount?.let { account ->
            if (!account.iban.isNullOrEmpty()) {
                binding.ietIBANInput.setText(account.iban)
            }
            if (!account.swiftCode.isNullOrEmpty()) {
                binding.ietSwiftInput.text = account.swiftCode.toString()
            }
            showSwiftIfFilled(binding)
        }
    }

    private fun showSwiftIfFilled(binding: BottomsheetReceiverInputBinding) {
        // Turns the switch on when SWIFT holds text, so the field and switch agree after
        // restoring.
        if (binding.ietSwiftInput.text.isNotEmpty()) {
            binding.ietSwiftInput.visibility = View.VISIBLE
            binding.svWithSwift.isChecked = true
        }
    }

    private fun populateRecipients() {
        // A null list leaves both groups as the layout defines them; only a non-null list switches
        // between the recipients list and the empty state.
        transferableWrapper?.dataList?.let { data ->
            if (data.isNotEmpty()) {
                binding.recipientsGroup.visibility = View.VISIBLE
                binding.emptyRecipientsGroup.visibility = View.GONE
                // A tapped card replaces the selection and closes the sheet, which reports it
                // through onDismiss.
                val adapter = TransferableAdapter(data, selectedAccount) { account ->
                    selectedAccount = account
                    dismiss()
                }
                binding.rvAccountCard.adapter = adapter
                binding.rvAccountCard.layoutManager = LinearLayoutManager(binding.rvAccountCard.context)
            } else {
                binding.recipientsGroup.visibility = View.GONE
                binding.emptyRecipientsGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViews() {
        populateRecipients()
        // Runs before the switch listener is attached, so checking the switch here does not call
        // setSwiftVisibility or change the validator type.
        restoreState()
        binding.svWithSwift.setOnCheckedChangeListener { _, checked ->
            setSwiftVisibility(binding, checked)
        }
        binding.photo.setOnClickListener { dismiss() }
        setupEditorListeners(binding)
        binding.tilIBANInput.setEndIconDrawable(
            ContextCompat.getDrawable(requireContext(), DrawableIds.inputEndIcon)?.also {
                it.setTint(ContextCompat.getColor(requireContext(), ColorRes.tintColor))
            },
        )
        binding.ietIBANInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                // Runs after every edit of the IBAN field and asks for the keyboard each time.
                KeyboardHelper.showKeyboard(requireContext(), binding.ietIBANInput)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves both the wrapper and the selection null.
            transferableWrapper = it.getSerializable("BUNDLE_TRANSFERABLE_WRAPPER_VO") as TransferableWrapper?
            selectedAccount = transferableWrapper?.preSelectedItem
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View {
        binding = BottomsheetReceiverInputBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        selectedAccount?.let { account ->
            onConfirm?.invoke(account, binding.svWithSwift.isChecked)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Called after the base setup, because setupViews reads the bound views and
        // requireContext().
        setupViews()
    }
}
