/*
 * Edit text for account numbers and IBANs whose formatting, keyboard type, validation and error
 * message depend on a ProductPair read from XML attributes. Every text change flows through one
 * watcher: onTextChanged records validity in valid, then afterTextChanged upper-cases the text and
 * hands it to formatText, which rewrites it, picks an input type and revalidates. Errors and the
 * hint are written to the grandparent view when it is a TextInputLayout. validatorType is lateinit
 * and is set by readAttributes before filters, listeners and input type are configured, so the
 * init order matters.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import locale.LocaleWrapper
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.resources.ResourceIds
import app.resources.StringResources
import app.util2.AmountInputFilter
import util.IbanLengths
import app.util2.IbanValidator
import app.util2.ProductPair

/**
 * A custom TextInputEditText that ensures the displayed string follows standard iban format.
 */
class InputNumberView(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs), KoinComponent {

    private val localeWrapper: LocaleWrapper by inject()
    var valid: Boolean = false
    lateinit var validatorType: ProductPair

    init {
        readAttributes(context, attrs)

        configureFilters()

        setupListeners()
        updateInputType()
    }

    private fun configureFilters() {
        filters = arrayOf(AmountInputFilter(validatorType, localeWrapper.actualLocale))
    }

    /**
     * Checks that the length of the string matches the length as denoted by the country code.
     */
    private fun matchesCountryLength(text: String): Boolean {
        // Example: "ES12 3456" strips to 8 characters and matches only if IbanLengths gives 8 for
        // "ES"; a single character never matches.
        return text.length > 1 &&
                text.replace(" ".toRegex(), "")
                    .length == IbanLengths.instance.lengthOf(text.substring(0, 2))
    }

    fun clearError() = showError(false)

    fun formatText(originalText: String) {
        val formatted =
            when (validatorType) {
                ProductPair.ProductPairOne -> IbanValidator.formatAccountNumber(originalText)
                ProductPair.ProductPairTwo -> IbanValidator.formatAsNationalAccount(originalText)
                ProductPair.ProductPairThree -> originalText.replace("\\s".toRegex(), "")
                else -> originalText.replace("\\s".toRegex(), "")
            }

        // setText fires the watcher again, which calls back into formatText; this equality check
        // ends that loop once the text is already formatted. The cursor is then moved to the end.
        if (formatted != text.toString()) {
            setText(formatted)
            setSelection(formatted.length)
        }
        // ProductPairTwo always gets a numeric keyboard; other types switch to numeric once the
        // text starts with a digit or a prefix from COUNTRY_CODES, e.g. "ES12" gives numeric while
        // "FR" gives text with capitals and no suggestions.
        val newInputType =
            if (validatorType == ProductPair.ProductPairTwo) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                if (formatted.isNotEmpty() && formatted[0].isDigit()) {
                    InputType.TYPE_CLASS_NUMBER
                } else if (COUNTRY_CODES.any { formatted.startsWith(it) }) {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            }

        if (newInputType != inputType) {
            setInputType(newInputType)
        }

        // The result is dropped; the call matters for the error validateIban may show.
        validate(formatted)
    }

    private fun validateIban(
        ibanToValidate: String,
        skipIbanNumberValidationCheck: Boolean
    ): Boolean {
        // validIban is the returned answer, validationResult decides the error. With the flag
        // false and a length mismatch the input counts as invalid but no error shows, so a partly
        // typed IBAN is not flagged; with the flag true the length check is bypassed.
        val validIban: Boolean
        val validationResult =
            if (skipIbanNumberValidationCheck) {
                validIban = IbanValidator.isValidIban(ibanToValidate, localeWrapper.actualLocale)
                validIban
            } else if (!matchesCountryLength(ibanToValidate)) {
                validIban = false
                true
            } else {
                validIban = IbanValidator.isValidIban(ibanToValidate, localeWrapper.actualLocale)
                validIban
            }

        showError(!validationResult)
        return validIban
    }

    private fun updateInputType() {
        val newInputType =
            if (validatorType == ProductPair.ProductPairTwo) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

        setInputType(newInputType)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes =
            context.obtainStyledAttributes(attrs, ResourceIds.InputNumberView, 0, 0)

        // A missing attribute (-1) or an unmatched value falls back to ProductPairFour.
        validatorType =
            when (
                attributes.getInteger(
                    ResourceIds.InputNumberView_validatorType,
                    -1
                )
            ) {
                ProductPair.ProductPairTwo.first -> ProductPair.ProductPairTwo
                ProductPair.ProductPairOne.first -> ProductPair.ProductPairOne
                ProductPair.ProductPairThree.first -> ProductPair.ProductPairThree
                else -> ProductPair.ProductPairFour
            }

        isSingleLine =
            attributes.getBoolean(
                ResourceIds.InputNumberView_singleLine,
                true
            )

        attributes.recycle()
    }

    /**
     * @return The current validity of this input in boolean form.
     */
    fun refreshValidity(): Boolean {
        showError(!valid)
        return valid
    }

    /**
     * Runs on every measure pass, so each layout refreshes the hint and reformats and revalidates
     * the text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateHint()
    }

    /**
     * validatorType.second is used as a string resource id; if the grandparent is not a
     * TextInputLayout the hint stays unchanged.
     */
    fun updateHint() {
        (parent.parent as? TextInputLayout)?.hint = context.getString(validatorType.second)
        formatText(text.toString())
    }

    private fun setupListeners() {
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showError(false)
            }

            updateHint()

            // Losing focus passes true, bypassing the length check so an incomplete IBAN now shows
            // an error; gaining focus first clears any error.
            validate(text.toString(), !hasFocus)
        }

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text resets the keyboard to the type's default and hides the error without
                // calling formatText.
                if (s.isNullOrEmpty()) {
                    updateInputType()
                    showError(false)
                } else {
                    // Lower-case input differs from its upper-cased form, so formatText rewrites
                    // it through setText.
                    val textToFormat = s.toString().uppercase(localeWrapper.actualLocale)
                    formatText(textToFormat)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged, so valid reflects the unformatted text; any error
                // it raises is cleared at once, and only the revalidation in afterTextChanged can
                // show it again.
                valid =
                    validate(s.toString())

                showError(false)
            }
        })
    }

    private fun showError(showError: Boolean) {
        (parent.parent as? TextInputLayout)
            ?.error =
            if (showError) {
                // ProductPairFour and any other type fall through to the IBAN message.
                context.getString(
                    if (validatorType == ProductPair.ProductPairThree ||
                        validatorType == ProductPair.ProductPairTwo
                    ) {
                        StringResources.accountNumberError
                    } else if (validatorType == ProductPair.ProductPairOne) {
                        StringResources.accountOrIbanError
                    } else {
                        StringResources.ibanError
                    }
                )
            } else {
                null
            }
    }

    /**
     * Empty text is never valid. Under ProductPairOne a leading digit means an account number
     * checked by isTwentyDigits, otherwise an IBAN; ProductPairThree and every other type accept
     * any non-empty text.
     */
    private fun validate(
        text: String,
        skipIbanNumberValidationCheck: Boolean = false
    ): Boolean =
        if (text.isEmpty()) {
            false
        } else if (validatorType == ProductPair.ProductPairOne) {
            if (text.first().isDigit()) {
                IbanValidator.isTwentyDigits(text)
            } else {
                validateIban(text, skipIbanNumberValidationCheck)
            }
        } else if (validatorType == ProductPair.ProductPairTwo) {
            IbanValidator.isTwentyDigits(text)
        } else if (validatorType == ProductPair.ProductPairThree) {
            true
        } else {
            true
        }

    private companion object {
        /**
         * Prefixes that make formatText pick a numeric keyboard for types other than
         * ProductPairTwo.
         */
        val COUNTRY_CODES = arrayListOf(
            "ES",
            "PT"
        )
    }
}
