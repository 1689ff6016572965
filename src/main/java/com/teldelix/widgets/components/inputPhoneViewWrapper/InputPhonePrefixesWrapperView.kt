/*
 * A phone input with a country prefix that checks each edit against the region of the selected
 * prefix. Assigning defaultPrefix also sets selectedPrefix, and that setter redraws the flag and
 * prefix text through updateSelectedPrefixView. Each text change calls onPhoneChanged with the
 * text, the prefix value and the result of isValidPhone, which parses the number with
 * libphonenumber.
 */
package com.teldelix.widgets.components.inputPhoneViewWrapper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.country.CountryProvider
import app.resources.LayoutRes
import app.resources.ResourceIdsH
import com.teldelix.widgets.components.inputs.InputPhoneView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import countries.Country
import androidx.core.content.ContextCompat

class InputPhonePrefixesWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val editText by lazy { findViewById<EditText>(ResourceIdsH.phoneEditText) }
    var phonePrefixes: List<Country>? = null
    private val defaultRegion = "ES"

    /**
     * The receiver is the typed text, and the arguments are the selected prefix's value and the
     * validity flag.
     */
    public var onPhoneChanged: (String.(String, Boolean) -> Unit)? = null
    var defaultPrefix: Country? = null
        set(value) {
            field = value
            // A null default leaves the current selection as it is.
            if (value != null) selectedPrefix = value
        }
    private var selectedPrefix: Country? = null
        set(value) {
            field = value
            updateSelectedPrefixView()
        }

    init {
        phonePrefixes = CountryProvider.listCountries(context)
        ViewGroup.inflate(context, LayoutRes.inputPhonePrefixes, this)

        // This runs after inflation because the setter chain reaches findViewById in
        // updateSelectedPrefixView.
        defaultPrefix = CountryProvider.buildCountry(context, defaultRegion)


        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // While no prefix is selected, edits are not reported at all.
                selectedPrefix?.let {
                    onPhoneChanged?.invoke(s.toString(), it.value, isValidPhone(s.toString()))
                }
            }
        })
    }

    fun updateSelectedPrefixView() {
        selectedPrefix?.let {
            // When the country has no flag resource, the flag shown before stays in place.
            it.flagResourceId()?.let { id ->
                findViewById<InputPhoneView>(ResourceIdsH.inputPhoneView).countryFlagImage =
                    ContextCompat.getDrawable(context, id)
            }
            findViewById<InputPhoneView>(ResourceIdsH.inputPhoneView).countryPrefixText = it.value
        }
    }

    fun isValidPhone(phone: String): Boolean {
        var isValid = false
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // The prefix id is used as the region code, and a number written without a leading
            // plus can only be parsed when that region is known, otherwise parse throws.
            val numberProto = phoneUtil.parse(phone, selectedPrefix?.id)
            isValid = PhoneNumberUtil.getInstance()
                .isValidNumberForRegion(numberProto, selectedPrefix?.id)
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
        return isValid
    }

}
