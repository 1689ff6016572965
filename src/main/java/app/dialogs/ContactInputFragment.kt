/*
 * Runs the recipient entry form of a payment sheet, where the user types a phone number or a mail
 * address, and ties it to a PaymentFormViewModel resolved from the parent fragment. onCreate
 * builds the permission observer and two contact-picker observers on the activity's result
 * registry. onCreateView inflates the data-bound layout and gives the contact observers to the
 * wrappers. onViewCreated subscribes to the model and installs the input and permission callbacks.
 * Input flows to the model through updateInput, and the model's mode, message, result and
 * sending-state streams decide which input shows, what it holds and how the submit button looks
 * and acts.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.country.CountryProvider
import app.databinding7.ContactFormBinding
import app.date.LanguageManager
import app.keyboard.KeyboardHelper
import app.keyboard.styleDeleteButton
import app.keyboard.styleDisableButton
import app.keyboard.styleEnableButton
import app.payment3.PaymentFormViewModel
import app.permission.PermissionDenialDescriptor
import app.resources.R
import app.transfer2.SendingState
import app.ui.base.BaseFragment
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.inputMailViewWrapper.InputMailWrapperView
import com.teldelix.widgets.components.inputPhoneViewWrapper.ContactLifecycleObserver
import com.teldelix.widgets.components.inputPhoneViewWrapper.InputPhoneWrapperView
import com.teldelix.widgets.components.inputs.InputMailView
import com.teldelix.widgets.components.inputs.InputPhoneView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permission.PermissionManager

class ContactInputFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the callbacks at the bottom read it, so they must not fire before
     * the view is inflated.
     */
    private lateinit var binding: ContactFormBinding

    /**
     * Built in onCreate with permissionCallback and passed to every contacts permission check made
     * by either wrapper.
     */
    override lateinit var permissionObserver: PermissionLifecycleObserver
    /**
     * Created in onCreate so both exist before onCreateView attaches them to the wrappers; each
     * registers under its own key, so phone and mail picker results arrive at separate callbacks.
     */
    private lateinit var observerContactPhone: ContactLifecycleObserver
    private lateinit var observerContactMail: ContactLifecycleObserver

    // The recipient sheet's model: the sheet's mail/phone options and its selection read what this form enters.
    private val viewModel: PaymentFormViewModel by lazy { requireParentFragment().getViewModel<PaymentFormViewModel>() }

    /**
     * Looked up from the current view on every read, so it is null while no view exists.
     */
    private val phoneInput: InputPhoneView?
        get() = view?.findViewById(R.id.inputPhone)

    private val mailInput: InputMailView?
        get() = view?.findViewById(R.id.input_mail_view)

    /**
     * Like the inputs, the wrappers are found on each read and are null without a view, so the
     * apply blocks on them are skipped in that case.
     */
    private val phoneWrapper: InputPhoneWrapperView?
        get() = view?.findViewById(R.id.phone_wrapper)

    private val mailWrapper: InputMailWrapperView?
        get() = view?.findViewById(R.id.mail_wrapper)

    /**
     * Injected through Koin; used only for the contacts permission check.
     */
    private val contactService: PermissionManager by inject()

    /**
     * Supplies the locale whose country selects the default phone prefix.
     */
    private val countryConfig: LanguageManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Property initializers run at construction, so permissionCallback and both contact
        // callbacks are already set when handed over here.
        permissionObserver = PermissionLifecycleObserver(
            requireActivity().activityResultRegistry,
            onResult = permissionCallback
        )
        lifecycle.addObserver(permissionObserver)
        observerContactMail = ContactLifecycleObserver(
            requireActivity().activityResultRegistry,
            "key_contact_mail_observer",
            mailContactsCallback
        )
        lifecycle.addObserver(observerContactMail)
        observerContactPhone = ContactLifecycleObserver(
            requireActivity().activityResultRegistry,
            "key_contact_phone_observer",
            phoneContactsCallback
        )
        lifecycle.addObserver(observerContactPhone)
        // The first read of the lazy viewModel happens here and resolves it from the parent
        // fragment, which requireParentFragment demands to exist.
        viewModel.markReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_form, container, false)
        binding.viewModel = viewModel
        // Bound LiveData values follow the activity's lifecycle, not the view's.
        binding.setLifecycleOwner(activity)
        // Reads the lateinit observers set in onCreate, which runs before onCreateView.
        binding.phoneWrapper.observerContact = observerContactPhone
        binding.emailWrapper.observerContact = observerContactMail
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, which is available from onViewCreated on.
        observeViewModel()

        phoneWrapper?.apply {
            // Each edit pushes the number and its validity to the model.
            onPhoneChanged = { phone, valid -> viewModel.updateInput(phone, valid) }
        }
        mailWrapper?.apply {
            onMailChanged = { valid -> viewModel.updateInput(this, valid) }
        }
        phoneWrapper?.apply {
            val locale = countryConfig.actualLocale
            // The first listed country matching the current locale's country becomes the only
            // prefix offered; without a match the wrapper keeps its defaults.
            CountryProvider.listCountriesWithFlags(context).firstOrNull {
                // Matching is by exact string equality of the two country codes.
                it.countryIso2Letter2 == locale.country
            }?.let { selectedCountry ->
                defaultPrefix = selectedCountry
                prefixPhoneList = listOf(selectedCountry)
            }
            // Invoked when the phone wrapper asks for contacts access; the check runs through
            // permissionObserver.
            onRequestPermission = {
                contactService.checkPermission(
                    requireActivity(),
                    PermissionDenialDescriptor.ContactsPermissionDenial,
                    permissionObserver
                ) {
                    // Only a granted result is forwarded to the wrapper; a refusal makes no call
                    // from this block.
                    if (it) {
                        onPermissionResult.invoke(it)
                    }
                }
            }
        }
        mailWrapper?.apply {
            setContactSelectedListener { }
            onRequestPermission = {
                contactService.checkPermission(
                    requireActivity(),
                    PermissionDenialDescriptor.ContactsPermissionDenial,
                    permissionObserver
                ) {
                    if (it) {
                        onPermissionResult.invoke(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rejected state: continue text in the delete style, and a click resets the model.
     */
    private fun showContinueButton() {
        binding.submitButton.apply {
            text = getString(R.string.transfer_continue)
            styleDeleteButton()
            setOnClickListener { viewModel.reset() }
        }
    }

    /**
     * Pending state: send text in the disabled style.
     */
    private fun showDisabledButton() {
        binding.submitButton.apply {
            text = getString(R.string.transfer_send)
            styleDisableButton()
        }
    }

    /**
     * Confirmed state: send text in the enabled style, and a click submits through the model.
     */
    private fun showRetryButton() {
        binding.submitButton.apply {
            text = getString(R.string.transfer_send)
            styleEnableButton()
            setOnClickListener { viewModel.submit() }
        }
    }

    private fun observeViewModel() {
        // true shows the mail input and hides the phone input, false does the reverse; each
        // emission also registers a keyboard-visibility callback on the root that focuses the
        // shown field whenever the keyboard opens.
        viewModel.cardMode.observe(viewLifecycleOwner, Observer { isMailSelected ->
            if (isMailSelected) {
                phoneInput?.visibility = View.GONE
                mailInput?.apply {
                    visibility = View.VISIBLE
                    // Focus the field once the keyboard is shown
                    KeyboardHelper.observeKeyboardVisibility(binding.root) { isOpen ->
                        if (isOpen) requestFocus()
                    }
                }
            } else {
                mailInput?.visibility = View.GONE
                phoneInput?.apply {
                    visibility = View.VISIBLE
                    // Focus the field once the keyboard is shown
                    KeyboardHelper.observeKeyboardVisibility(binding.root) { isOpen ->
                        if (isOpen) requestFocus()
                    }
                }
            }
        })
        // The text goes to whichever input is visible, phone checked first; if neither is visible,
        // it is dropped.
        viewModel.message.observe(viewLifecycleOwner, Observer { beneficiary ->
            if (phoneInput?.visibility == View.VISIBLE) {
                phoneInput?.phoneNumberText = beneficiary
            } else if (mailInput?.visibility == View.VISIBLE) {
                mailInput?.mailText = beneficiary
            }
        })
        viewModel.paymentResult.observe(viewLifecycleOwner, Observer {
            // Content is read through peekContent on every emission and null ends the handler; an
            // index other than the two handled leaves both inputs as they are.
            val letter = it.peekContent() ?: return@Observer
            // 2001: phone beneficiary, 2002: mail beneficiary
            when (letter.indexInList) {
                2001 -> {
                    mailInput?.visibility = View.GONE
                    phoneInput?.visibility = View.VISIBLE
                    phoneInput?.phoneNumberText = letter.beneficiary
                }
                2002 -> {
                    phoneInput?.visibility = View.GONE
                    mailInput?.visibility = View.VISIBLE
                    mailInput?.mailText = letter.beneficiary
                }
            }
        })
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // A null result from getContentIfNotHandled skips the update; otherwise each sending
            // state maps to exactly one button setup.
            val value = it.getContentIfNotHandled() ?: return@Observer
            when(value) {
                is SendingState.Pending -> showDisabledButton()
                is SendingState.Confirmed -> showRetryButton()
                is SendingState.Rejected -> showContinueButton()
            }
        })
    }

    /**
     * Forwards one permission result to both wrappers through binding, so it relies on the view
     * having been inflated.
     */
    override val permissionCallback: (Boolean) -> Unit = {
        binding.phoneWrapper.onPermissionResult.invoke(it)
        binding.emailWrapper.onPermissionResult.invoke(it)
    }

    /**
     * The picker result may be null or hold several contacts; only the first is selected, and a
     * null or empty list passes null to selectContact.
     */
    private var phoneContactsCallback: (List<ContactVO>?) -> Unit = {
        binding.phoneWrapper.selectContact(it?.firstOrNull())
    }

    private var mailContactsCallback: (List<ContactVO>?) -> Unit = {
        binding.emailWrapper.selectContact(it?.firstOrNull())
    }

    companion object {

        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): ContactInputFragment = ContactInputFragment()

    }

}
