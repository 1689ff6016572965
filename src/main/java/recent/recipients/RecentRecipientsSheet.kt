/*
 * A bottom sheet for choosing one phone recipient, either by typing or picking a contact in a
 * phone input or by tapping one of up to four recent recipients. onCreate registers the permission
 * and contact observers with the activity's result registry, onCreateView inflates the layout and
 * hands the contact observer to the input, and onViewCreated configures the input and fills the
 * recent slots. Each way of choosing writes selectedRecipient and then dismisses the sheet.
 * onDismiss passes a non-null selectedRecipient to onSelectedContact, and phoneValid, set by the
 * input's change listener, decides whether a picked contact is accepted.
 */
package recent.recipients

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.CheckboxCardBinding
import app.databinding5.PhoneInputBinding
import app.databinding5.SearchableContactsBinding
import app.date.LanguageManager
import app.model5.RecentRecipient
import app.permission.PermissionDenialDescriptor
import app.country.CountryProvider
import app.ui.base.BaseBottomSheetFragment
import app.util2.ContactUtils
import app.util2.decodeBitmapFromUri
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.inputPhoneViewWrapper.ContactLifecycleObserver
import com.teldelix.widgets.components.inputPhoneViewWrapper.InputPhoneWrapperView
import countries.Country
import org.koin.android.ext.android.inject
import permission.PermissionManager

/**
 * Every parameter has a default, so that the system can recreate the sheet. A recreated sheet has
 * none of its caller's values and closes itself.
 */
class RecentRecipientsSheet(
    private val recentRecipients: List<RecentRecipient> = emptyList(),
    private var selectedRecipient: RecentRecipient? = null,
    private val onSelectedContact: (RecentRecipient) -> Unit = {}
) : BaseBottomSheetFragment() {

    // Assigned in onCreateView, so the lambdas and methods that read it must not run before the
    // view is inflated.
    private lateinit var binding: PhoneInputBinding
    private lateinit var contactObserver: ContactLifecycleObserver
    private val contactPicker by inject<PermissionManager>()
    private val phoneUtil by inject<LanguageManager>()
    override lateinit var permissionObserver: PermissionLifecycleObserver
    // Holds the validity from the most recent onPhoneChanged report and stays false until the
    // first report.
    private var phoneValid = false

    // The observers are created here, before any view exists, and are tied to this fragment's
    // lifecycle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionObserver = PermissionLifecycleObserver(
            requireActivity().activityResultRegistry
        ) { granted -> permissionResultCallback(granted) }.also { observer ->
            lifecycle.addObserver(observer)
        }

        // Contact results go through onContactsChanged into the phone input.
        contactObserver = ContactLifecycleObserver(
            requireActivity().activityResultRegistry
        ) { contacts -> onContactsChanged(contacts) }.also { observer -> lifecycle.addObserver(observer) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoneInputBinding.inflate(inflater, container, false)
        // Lets the input use the sheet's contact observer for its contact lookups.
        binding.phoneInput.observerContact = contactObserver

        return binding.root
    }

    // This runs for every kind of dismissal, including the flag tap and closing without choosing,
    // and then reports whatever selectedRecipient holds, which may be the recipient passed in.
    // With nothing selected the callback is not called.
    override fun onDismiss(dialog: DialogInterface) {
        selectedRecipient?.let { onSelectedContact(it) }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the constructor values are back to their defaults, so the sheet closes
        // itself before binding anything.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        setupPhoneInput()
        bindRecentRecipients(recentRecipients)
    }

    // A property holding a method reference, later handed to the phone input as its permission
    // request action.
    private val onRequestPermission: () -> Unit = ::startContactPicker

    // A null list is passed on as null, and any other list is copied into a mutable one.
    private val onContactsChanged: (List<ContactVO>?) -> Unit = { contacts ->
        binding.phoneInput.setContacts(contacts?.toMutableList())
    }

    // Only a granted result is forwarded to the input, and a denial does nothing here.
    override val permissionResultCallback: (Boolean) -> Unit = { result ->
        if (result) {
            binding.phoneInput.onPermissionResult(true)
        }
    }

    // Asks the PermissionManager for the contacts permission with the contacts denial descriptor,
    // and the outcome reaches permissionResultCallback.
    private fun startContactPicker() {
        contactPicker.checkPermission(
            requireContext(),
            PermissionDenialDescriptor.ContactsPermissionDenial,
            permissionObserver,
            permissionResultCallback
        )
    }


    private fun setupPhoneInput() = with(binding) {
        // Tapping the flag closes the sheet, which reports the current selection through
        // onDismiss.
        flagImage.setOnClickListener { dismiss() }

        with(phoneInput) {
            // Without a context the country prefix setup is skipped and the input keeps its
            // defaults.
            context?.let { ctx ->
                val countriesList = CountryProvider.listCountriesWithFlags(ctx)

                val regionDefaultCountry = ArrayList<Country>().apply {
                    countriesList.forEach { country ->
                        if (country.code == phoneUtil.currentLocale().country) {
                            add(country)
                        }
                    }
                }

                // The first country whose code equals the current locale's country becomes the
                // only prefix offered; without a match the view keeps its defaults.
                regionDefaultCountry.firstOrNull()?.let { defaultCountry ->
                    defaultPrefix = defaultCountry
                    prefixPhoneList = listOf(defaultCountry)
                }
            }

            val phoneView: InputPhoneWrapperView =
                phoneInput.findViewById(com.braroto_ui.R.id.view_input_phone)
            // Prefills the input with the preselected recipient's number, or leaves it empty.
            val phoneDefault = selectedRecipient?.phoneNumber ?: ""
            phoneView.phoneNumber = phoneDefault

            // A picked contact is ignored, and the sheet stays open, unless the last phone change
            // was reported valid.
            setOnContactSelectedListener { contactVO ->
                if (phoneValid) {
                    // An existing recipient is changed in place, so the same object the caller
                    // passed in gets the contact's values.
                    selectedRecipient?.let { recipient ->
                        recipient.id = contactVO.id
                        recipient.name = contactVO.name
                        recipient.imageUrl = contactVO.profileImage
                        // The contact's first data entry is used as the phone number.
                        recipient.phoneNumber =
                            contactVO.data[0]
                    } ?: run {
                        // Without a preselected recipient, a new one is built from the contact
                        // with two empty strings in its middle fields.
                        selectedRecipient = RecentRecipient(
                            contactVO.id,
                            contactVO.name,
                            contactVO.profileImage,
                            "",
                            "",
                            contactVO.data[0]
                        )
                    }
                    dismiss()
                }
            }

            // The qualifier picks the sheet's property and not the input's own property of the
            // same name.
            onRequestPermission = this@RecentRecipientsSheet.onRequestPermission
        }

        val phoneView: InputPhoneWrapperView? =
            binding.phoneInput.findViewById(com.braroto_ui.R.id.view_input_phone)
        // Only the validity flag is kept from each change report.
        phoneView?.onPhoneChanged = { phoneNumber, isValid ->
            phoneValid = isValid
        }
    }

    // Each of the four slot binders fills one fixed index only when the list is long enough. A
    // slot that is not filled keeps the layout's visibility, so with two recipients only the first
    // and second slots are bound.
    private fun bindFirstRecipient(
        searchableContactsBinding: SearchableContactsBinding,
        recipients: List<RecentRecipient>
    ) = with(searchableContactsBinding) {
        if (recipients.isNotEmpty()) {
            bindRecipientItem(firstContact, recipients[0])
            firstContact.rootLayout.visibility = View.VISIBLE
            firstContact.rootLayout.setOnClickListener {
                selectRecipient(recipients[0])
            }
        }
    }

    private fun bindSecondRecipient(
        searchableContactsBinding: SearchableContactsBinding,
        recipients: List<RecentRecipient>
    ) = with(searchableContactsBinding) {
        if (recipients.size >= 2) {
            bindRecipientItem(secondContact, recipients[1])
            secondContact.rootLayout.visibility = View.VISIBLE
            secondContact.rootLayout.setOnClickListener {
                selectRecipient(recipients[1])
            }
        }
    }

    private fun bindThirdRecipient(
        searchableContactsBinding: SearchableContactsBinding,
        recipients: List<RecentRecipient>
    ) = with(searchableContactsBinding) {
        if (recipients.size >= 3) {
            bindRecipientItem(thirdContact, recipients[2])
            thirdContact.rootLayout.visibility = View.VISIBLE
            thirdContact.rootLayout.setOnClickListener {
                selectRecipient(recipients[2])
            }
        }
    }

    private fun bindFourthRecipient(
        searchableContactsBinding: SearchableContactsBinding,
        recipients: List<RecentRecipient>
    ) = with(searchableContactsBinding) {
        if (recipients.size >= 4) {
            bindRecipientItem(fourthContact, recipients[3])
            fourthContact.rootLayout.visibility = View.VISIBLE
            fourthContact.rootLayout.setOnClickListener {
                selectRecipient(recipients[3])
            }
        }
    }

    // Shows the chosen number in the input, then posts the dismissal 100 ms later, so the number
    // is set before the sheet closes and onDismiss reports the choice.
    private fun selectRecipient(recipient: RecentRecipient) {
        selectedRecipient = recipient
        binding.phoneInput.phoneNumber = recipient.phoneNumber

        Handler().postDelayed({
            dismiss()
        }, 100L)
    }

    private fun bindRecentRecipients(recipients: List<RecentRecipient>) {
        // An empty list hides the whole recent section.
        if (recipients.isNotEmpty()) {
            // This local name hides the field, so inside this branch it refers to the section
            // binding.
            val binding = binding.sectionBinding

            bindFirstRecipient(binding, recipients)
            bindSecondRecipient(binding, recipients)
            bindThirdRecipient(binding, recipients)
            bindFourthRecipient(binding, recipients)

            binding.rootLayout.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.sectionBinding.rootLayout.visibility = View.GONE
        }
    }

    private fun bindRecipientItem(
        item: CheckboxCardBinding,
        recipient: RecentRecipient,
    ) = with(item) {
        // The title falls back to the number when there is no name, and the subtitle is shown only
        // when there is a name. For example, name "" and number "555" give title "555" and an
        // empty subtitle.
        val hasContactName = recipient.name.isNotEmpty()
        titleText.text = recipient.name.ifEmpty { recipient.phoneNumber }
        subtitleText.text = if (hasContactName) recipient.phoneNumber else ""

        // Handle Avatar
        val avatorBitmap: Bitmap? =
            root.context.decodeBitmapFromUri(Uri.parse(recipient.imageUrl))

        avatorBitmap?.let {
            avatar.setImageBitmap(avatorBitmap)
            footerText.visibility = View.GONE
        } ?: run {
            // The badge background is built from the name's hash code.
            footerText.background = ContactUtils.createAvatarDrawable(recipient.name.hashCode())
            // The badge shows the name's first character, or the phone number's first character
            // when the name is empty.
            val firstLetter = recipient.name.takeIf { hasContactName }?.first() ?: recipient.phoneNumber.first()
            footerText.text = firstLetter.toString()
            footerText.visibility = View.VISIBLE
        }
    }
}
