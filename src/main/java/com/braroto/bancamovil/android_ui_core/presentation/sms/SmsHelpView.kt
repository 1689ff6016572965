/*
 * Custom layout that inflates the SMS help screen into itself and exposes two optional callbacks,
 * one for the toolbar's navigation button and one for the call button. Assigning a callback
 * attaches the click listener. The listener reads the property again on each click, so a later
 * reassignment takes effect and null makes the click do nothing.
 */
package com.braroto.bancamovil.android_ui_core.presentation.sms

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import res.R

class SmsHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var backAction: (() -> Unit)? = null
        set(value) {
            field = value
            toolbar.setNavigationOnClickListener { this.backAction?.invoke() }
        }

    var callAction: (() -> Unit)? = null
        set(value) {
            field = value
            buttonCallMe.setOnClickListener { this.callAction?.invoke() }
        }

    /**
     * The lookup runs on first use, which comes after init has inflated the layout, so the view is
     * there.
     */
    private val buttonCallMe by lazy {
        findViewById<MaterialButton>(R.id.buttonCallMe)
    }

    private val toolbar by lazy {
        findViewById<MaterialToolbar>(R.id.toolbar)
    }

    init {
        // Passing this as the root adds the layout's views as children of this view.
        inflate(context, R.layout.view_sms_help, this)
    }
}
