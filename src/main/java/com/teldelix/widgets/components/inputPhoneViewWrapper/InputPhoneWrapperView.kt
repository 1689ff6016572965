/*
 * Wraps an InputPhoneView in a layout that checks the typed number with libphonenumber, keeps a
 * selected country prefix and can fill the field from a picked contact. Each text change runs
 * validatePhone, which may switch the selected prefix to match the number, shows or clears the
 * error, and reports the raw text and its validity through onPhoneChanged. Contact picking goes
 * through the host in this order: tapping the contact image calls onRequestPermission, and a
 * granted onPermissionResult loads the phone contacts and hands them to observerContact. The
 * chosen contacts come back through setContacts or selectContact. selectedPrefix and
 * selectedContact are shared state, and their private setters always apply the change to the view
 * at once.
 */
package com.teldelix.widgets.components.inputPhoneViewWrapper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.R
import app.country.CountryProvider
import app.model.Country
import app.util2.ContactUtils
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import com.teldelix.widgets.components.inputs.InputPhoneView
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class InputPhoneWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, so nothing may touch it before the inflate call in init has added the
     * layout.
     */
    private val inputPhoneView: InputPhoneView by lazy { findViewById(R.id.inputPhone) }

    private var phoneNumberUtil: PhoneNumberUtil
    var prefixPhoneList: List<Country>? = null
    private var selectedPrefix: Country? = null
    /**
     * A non-null value also becomes the selected prefix, updating the flag, while null leaves the
     * current selection as it is.
     */
    var defaultPrefix: Country? = null
        set(value) {
            field = value
            value?.let {
                setSelectedPrefix(it)
            }
        }
    private val defaultCountryCode = "ES"
    private var selectedContact: ContactVO? = null
    private var onContactSelected: ((ContactVO) -> Unit)? = null
    var onPhoneChanged: ((String, Boolean) -> Unit)? = null
    var onRequestPermission: () -> Unit = {}
    private var onPrefixSelected: ((Country) -> Unit)? = null
    /**
     * Writes straight into the input, and typing does not update this field.
     */
    var phoneNumber: String = ""
        set(value) {
            field = value
            inputPhoneView.phoneNumberText = value
        }
    /**
     * Meant to be handed to the host's permission request: only a grant loads the contacts, and a
     * denial does nothing.
     */
    val onPermissionResult: (Boolean) -> Unit = { result ->
        if (result) {loadContacts()}
    }
    var observerContact: ContactLifecycleObserver? = null
    var observerCountryPrefix: CountryPrefixLifecycleObserver? = null

    init {
        // Must run before the text watcher is added, because that is the first access to the lazy
        // inputPhoneView.
        inflate(context, R.layout.view_input_phone_wrapper, this)
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Setting this through its setter also makes it the initial selected prefix, before any
        // listener can be registered.
        defaultPrefix = CountryProvider.buildCountry(context, defaultCountryCode)
        inputPhoneView.addPhoneTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onPhoneChanged?.invoke(s.toString(), validatePhone(s.toString()))
            }
        })
        // Enter builds an unsaved contact holding only the typed number and passes it on without
        // storing it as selectedContact.
        inputPhoneView.onEnterKeyPress = {
            val contact = ContactVO("", "", listOf(inputPhoneView.phoneNumberText), profileImage = "", isSavedContact = false)
            onContactSelected?.invoke(contact)
        }
        inputPhoneView.contactImageAction = {onRequestPermission()}
        // Text already present at construction is checked so the error and prefix match it, and
        // the boolean result is discarded.
        if(inputPhoneView.phoneNumberText.isNotEmpty()){validatePhone(inputPhoneView.phoneNumberText)}
    }

    fun selectContact(contact: ContactVO?){
        // A null contact is ignored and keeps the previous selection.
        contact?.let{
            setSelectedContact(contact)
        }
    }

    /** The contacts picked in the contact list: the first becomes the selected contact. */
    fun setContacts(contacts: MutableList<ContactVO>?) = selectContact(contacts?.firstOrNull())

    fun setOnContactSelectedListener(onContactSelected: (ContactVO) -> Unit){
        this.onContactSelected = onContactSelected
        inputPhoneView.contactImageAction = { onRequestPermission() }
    }

    private fun loadContacts(){
        // The list arrives in a callback, and the current selectedContact is sent along as the
        // preselected entry.
        ContactUtils.getPhoneContactList(context.contentResolver){ contacts ->
            observerContact?.launchContactRequest(ContactWrapperVO(
                data = contacts,
                contactsSelected = arrayListOf(selectedContact))
            )
        }
    }

    fun applySelectedContact(){
        selectedContact?.let{
            // Only the first number of the contact is put into the field.
            inputPhoneView.phoneNumberText = it.data[0]
            onContactSelected?.invoke(it)
        }
    }

    fun applySelectedPrefix(){
        selectedPrefix?.let{
            it.flagResId?.let { prefix ->
                inputPhoneView.countryFlagImage = ContextCompat.getDrawable(context, prefix.toInt())
            }
            inputPhoneView.phoneNumberText
            onPrefixSelected?.invoke(it)
        }
    }

    /**
     * For example, with Spain selected and the input "+33…", the parse uses the +33 code, the
     * Spain region check fails, and the number is checked globally. Code 33 maps to region "FR",
     * so if France is in the list it becomes the selected prefix. If the region is not in the
     * list, the result is forced to false.
     */
    fun validatePhone(phoneNumber: String): Boolean {
        val listCountry = prefixPhoneList ?: CountryProvider.listCountriesWithFlags(context)
        var result = false
        var errorText: String? = null
        var phoneNumberParsed: Phonenumber.PhoneNumber? = null
        try {
            // Primer intento con el prefijo seleccionado
            phoneNumberParsed = phoneNumberUtil.parse(phoneNumber, selectedPrefix?.regionCode)
            result = phoneNumberUtil.isValidNumberForRegion(phoneNumberParsed, selectedPrefix?.regionCode)

            if (!result) {
                // Si no es válido con el prefijo seleccionado, probar con número internacional
                result = phoneNumberUtil.isValidNumber(phoneNumberParsed)
                // Obtener el prefijo asociado al número parseado
                val detectedCountryCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumberParsed.countryCode)
                // Buscar el prefijo correspondiente en tu lista
                val newPrefix = listCountry.firstOrNull { it.regionCode == detectedCountryCode }
                if (newPrefix == null) result = false else setSelectedPrefix(newPrefix)
            }
        } catch (e: NumberParseException) {
            // If parsing with the selected region throws, the default region is tried, and the
            // prefix is reset to the default whenever that region is in the list, even when the
            // number is invalid.
            try {
                // Segundo intento con el prefijo por defecto si falla el primero
                phoneNumberParsed = phoneNumberUtil.parse(phoneNumber, defaultPrefix?.regionCode)
                result = phoneNumberUtil.isValidNumberForRegion(phoneNumberParsed, defaultPrefix?.regionCode)
                val newPrefix = listCountry.firstOrNull { it.regionCode == defaultPrefix?.regionCode }
                newPrefix?.let{setSelectedPrefix(it)}
            } catch (e: NumberParseException) {
                result = false
            }
        }

        // Verificación adicional
        if (result && phoneNumberParsed != null) {
            val type = phoneNumberUtil.getNumberType(phoneNumberParsed)
            result = type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE ||
                type == PhoneNumberUtil.PhoneNumberType.MOBILE
        }

        // Configurar el error en la UI
        findViewById<TextInputLayout>(R.id.layoutIp).apply {
            // On success the error is set to errorText, which clears the message shown by an
            // earlier failure.
            error = if (!result) resources.getString(R.string.input_phone_body_error) else errorText
        }
        return result
    }

    private fun setSelectedContact(contactVO: ContactVO?) {
        selectedContact = contactVO
        applySelectedContact()
    }

    private fun setSelectedPrefix(countryVO: Country?) {
        selectedPrefix = countryVO
        applySelectedPrefix()
    }

}
