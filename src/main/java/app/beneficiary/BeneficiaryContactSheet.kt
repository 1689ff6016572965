/*
 * Hosts a contact input form in a bottom sheet and turns a payment chosen through the shared
 * PaymentFormViewModel into a Notices value for the caller. onCreateView binds the layout to the
 * view model, and onViewCreated expands the sheet, places ContactInputFragment in the child
 * container and registers the observers. The observers show or hide the recipients layout, enable
 * or disable the phone and mail options, select and bold one of them, and show a success toast.
 * When selectedPayment emits content, buildRecipient converts it, onSelected receives the result
 * and the sheet closes.
 */
package app.beneficiary

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.StringRes
import app.common.ViewIds
import app.dialogs.ContactInputFragment
import app.payment3.PaymentFormViewModel
import app.recipient.BeneficiaryIds
import app.transfer2.BeneficiaryLetter
import app.transfer2.DefaultOption
import app.transfer2.Notices
import app.ui.base.BaseBottomSheetFragment
import app.ui.binding.BottomsheetRecipientBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryContactSheet : BaseBottomSheetFragment() {

    private lateinit var binding: BottomsheetRecipientBinding
    private val viewModel by viewModel<PaymentFormViewModel>()
    /**
     * Assigned by the caller before the sheet is shown; it receives null for the EMPTY option, and
     * if it is left unset a selection still dismisses the sheet without reporting anything.
     */
    var onSelected: ((Notices?) -> Unit)? = null

    /**
     * Any index other than the two checked gives Notices(null, null); for example indexInList 2002
     * with beneficiary "a" yields Notices(null, "a").
     */
    private fun buildRecipient(recipient: BeneficiaryLetter): Notices? {
        if (recipient == DefaultOption.EMPTY) return null
        // Position 2001 carries a phone number, 2002 a mail address
        val phone = if (recipient.indexInList == 2001) recipient.beneficiary else null
        val email = if (recipient.indexInList == 2002) recipient.beneficiary else null
        return Notices(phone, email)
    }

    /**
     * Both flags are set so that a disabled option looks inactive and also ignores taps.
     */
    private fun setMailOptionEnabled(enabled: Boolean) {
        requireView().findViewById<RadioButton>(BeneficiaryIds.mailOption).apply {
            isEnabled = enabled
            isClickable = enabled
        }
    }

    private fun setPhoneOptionEnabled(enabled: Boolean) {
        requireView().findViewById<RadioButton>(BeneficiaryIds.phoneOption).apply {
            isEnabled = enabled
            isClickable = enabled
        }
    }

    /**
     * Replace keeps at most one fragment in the container, and the commit runs asynchronously
     * rather than immediately.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().let {
            it.replace(ViewIds.childContainer, fragment)
            it.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetRecipientBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.photoPreview.setOnClickListener { dismiss() }
        showChildFragment(ContactInputFragment.newInstance())
        // Called after the view exists, because every observer calls requireView() or uses the
        // binding.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.status.observe(this) { gate ->
            requireView().findViewById<LinearLayout>(BeneficiaryIds.recipientsLayout).visibility =
                if (gate.enabled) View.VISIBLE else View.GONE
        }

        viewModel.enabled.observe(this) { enabled ->
            setPhoneOptionEnabled(enabled)
            setMailOptionEnabled(enabled)
        }

        // true checks the mail radio and bolds it, false does the same for phone; the other label
        // is reset to the default typeface, so only one is ever bold.
        viewModel.cardMode.observe(this) { forEmail ->
            val group = requireView().findViewById<RadioGroup>(BeneficiaryIds.optionsGroup)
            if (forEmail) {
                group.check(ViewIds.mailRadioId)
                binding.rbBeneficiaryMail.typeface = Typeface.DEFAULT_BOLD
                binding.rbBeneficiaryPhone.typeface = Typeface.DEFAULT
            } else {
                group.check(ViewIds.phoneRadioId)
                binding.rbBeneficiaryPhone.typeface = Typeface.DEFAULT_BOLD
                binding.rbBeneficiaryMail.typeface = Typeface.DEFAULT
            }
        }

        // Only an event carrying content produces the toast.
        viewModel.done.observe(this) { event ->
            if (event.content != null) {
                Toast.makeText(context, getString(StringRes.successMessage), Toast.LENGTH_LONG).show()
            }
        }

        // A null event or empty content is ignored; the callback runs before dismiss so it fires
        // while the fragment is still attached.
        viewModel.selectedPayment.observe(this) { event ->
            event?.content?.let { recipient ->
                onSelected?.invoke(buildRecipient(recipient))
                dismiss()
            }
        }
    }
}
