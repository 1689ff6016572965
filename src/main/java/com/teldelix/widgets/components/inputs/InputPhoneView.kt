/*
 * Builds a phone number input from an inflated layout with a country flag image, a text field and
 * its surrounding input layout, with XML attributes supplying the first flag, text and hint.
 * Callers attach behaviour through three no-argument callbacks: flag taps, contact icon taps and
 * the Enter key. The layout's end icon switches between a contact icon and a clear icon. A focus
 * listener and a text watcher both apply the same rule: show the clear icon only when the field is
 * focused and not empty.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.readStyledAttrs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import widgets.R

class InputPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each lazy lookup only succeeds once the layout has been inflated into this view.
     */
    private val ivCountryFlag: ImageView by lazy { findViewById<ImageView>(R.id.ivCountryFlag) }
    private val etPhoneNumber: TextInputEditText by lazy { findViewById<TextInputEditText>(R.id.etPhoneNumber) }
    private val tilPhoneNumber: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.tilPhoneNumber) }

    init {
        // Inflation must come first because the attribute setters below reach the lazily found
        // views.
        inflate(context, R.layout.input_phone_view, this)
        if (attrs != null) {
            context.readStyledAttrs(
                attrs,
                R.styleable.InputPhoneView
            ) {
                countryFlagImage = getDrawable(R.styleable.InputPhoneView_phoneCountryImage)
                phoneNumberText = getString(R.styleable.InputPhoneView_phoneNumberContent).orEmpty()
                phoneNumberHint = getString(R.styleable.InputPhoneView_phoneNumberHint).orEmpty()
            }
        }
        bindListeners()
    }

    var countryPrefixText: String = ""

    var countryFlagImage: Drawable? = null
        set(value) {
            field = value
            ivCountryFlag.setImageDrawable(value)
        }

    /**
     * A null value keeps the current image, and only a non-null resource id replaces it.
     */
    var countryFlagResource: Int? = null
        set(value) {
            field = value
            value?.let { ivCountryFlag.setImageResource(it) }
        }

    var phoneNumberHint: String = ""
        set(value) {
            field = value
            etPhoneNumber.setHint(value)
        }

    /**
     * Reads straight from the field, so it reflects what the user typed, and null editor text
     * reads as an empty string.
     */
    var phoneNumberText: String
        get() = etPhoneNumber.text?.toString().orEmpty()
        set(value) {
            etPhoneNumber.setText(SpannableStringBuilder.valueOf(value))
        }

    var contactImageAction: () -> Unit = {}

    var countryFlagImageAction: () -> Unit = {}

    var onEnterKeyPress: () -> Unit = {}

    /**
     * Added watchers run alongside the internal icon-switching watcher and do not replace it.
     */
    fun addPhoneTextWatcher(newTextWatcher: TextWatcher) {
        etPhoneNumber.addTextChangedListener(newTextWatcher)
    }

    private fun showContactIcon() {
        tilPhoneNumber.endIconDrawable = androidx.core.content.ContextCompat.getDrawable(tilPhoneNumber.context, R.drawable.ic_contact)
        tilPhoneNumber.endIconMode = TextInputLayout.END_ICON_CUSTOM
        tilPhoneNumber.setEndIconOnClickListener {
            contactImageAction()
        }
    }

    private fun showClearIcon() {
        tilPhoneNumber.endIconDrawable = androidx.core.content.ContextCompat.getDrawable(tilPhoneNumber.context, R.drawable.ic_clear)
        tilPhoneNumber.endIconMode = TextInputLayout.END_ICON_CUSTOM
        tilPhoneNumber.setEndIconOnClickListener {
            // Clearing fires the internal watcher, which sees an empty field and switches back to
            // the contact icon.
            etPhoneNumber.text?.clear()
        }
    }

    private fun bindListeners() {
        ivCountryFlag.setOnClickListener {
            countryFlagImageAction()
        }
        showContactIcon()
        etPhoneNumber.apply {
            // The clear icon is shown only while the focused field holds text.
            onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
                if (focused && view is TextInputEditText && view.text.toString().isNotEmpty()) {
                    showClearIcon()
                } else {
                    showContactIcon()
                }
            }
            addTextChangedListener(PhoneNumberTextWatcher(etPhoneNumber))
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onEnterKeyPress()
                }
                // Returning false leaves the event unconsumed, so the field still handles Enter
                // itself after the callback.
                false
            }
        }
    }

    /**
     * The parameter shadows the outer field of the same name, and because the class is inner, it
     * calls the outer view's icon helpers.
     */
    private inner class PhoneNumberTextWatcher(private val etPhoneNumber: TextInputEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (editable.toString().isNotEmpty() && etPhoneNumber.hasFocus()) {
                showClearIcon()
            } else {
                showContactIcon()
            }
        }
    }
}
