/*
 * Composite email field that inflates its own layout, fills text and hint from XML attributes, and
 * swaps the end icon of the inner TextInputLayout between a contact icon and a clear icon. A focus
 * listener and an internal text watcher both apply the same rule: clear icon only while the field
 * has focus and holds text, contact icon otherwise. Child views are looked up lazily, so nothing
 * touches them until init has inflated the layout.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import util.readStyledAttrs

class InputMailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    //region Resources
    private val etMailLazy: Lazy<TextInputEditText> = lazy { findViewById(ViewIds.etMail) }
    private val tilMailLazy: Lazy<TextInputLayout> = lazy { findViewById(ViewIds.tilMail) }
    //endregion

    //region Attributes
    private val etMail: TextInputEditText
        get() = etMailLazy.value

    private val tilMail: TextInputLayout
        get() = tilMailLazy.value

    /**
     * Read at click time, so assigning it after construction still affects the icon listener
     * already installed.
     */
    var contactImageAction: () -> Unit = {}

    var mailHint: String = ""
        set(value) {
            field = value
            etMail.hint = value
        }

    /**
     * An empty field and a null Editable both read as an empty string.
     */
    var mailText: String
        get() = etMail.text?.toString() ?: ""
        set(value) {
            etMail.text = SpannableStringBuilder.valueOf(value)
        }
    //endregion

    init {
        //region Resources
        View.inflate(context, LayoutRes.inputMailView, this)
        // Without attributes, text and hint keep their defaults; missing attribute values become
        // empty strings.
        attrs?.let {
            context.readStyledAttrs(it, ResourceIds.InputEmailView) {
                mailText = getString(ResourceIds.InputEmailView_mailText).orEmpty()
                mailHint = getString(ResourceIds.InputEmailView_mailHint).orEmpty()
            }
        }
        //endregion

        setupListeners()
    }

    /**
     * Adds to the internal watcher installed by setupListeners rather than replacing it.
     */
    fun addTextWatcher(newTextWatcher: TextWatcher) {
        etMail.addTextChangedListener(newTextWatcher)
    }

    private fun showContactIcon() {
        tilMail.apply {
            endIconDrawable = ContextCompat.getDrawable(context, DrawableIds.contactIcon)
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            setEndIconOnClickListener { contactImageAction() }
        }
    }

    private fun showClearIcon() {
        tilMail.apply {
            endIconDrawable = ContextCompat.getDrawable(context, DrawableIds.clearIcon)
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            // Clearing triggers the internal watcher, whose empty-text branch switches back to the
            // contact icon.
            setEndIconOnClickListener { etMail.text?.clear() }
        }
    }

    private fun setupListeners() {
        // The contact icon is the starting state even if XML supplied text, since the field starts
        // unfocused.
        showContactIcon()

        etMail.apply {
            onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                if (hasFocus && view is TextInputEditText && view.text.toString().isNotEmpty()) {
                    showClearIcon()
                } else {
                    showContactIcon()
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Focus is checked too, so text set on an unfocused field keeps the contact icon.
                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString().isNotEmpty() && hasFocus()) {
                        showClearIcon()
                    } else {
                        showContactIcon()
                    }
                }
            })
        }
    }
}
