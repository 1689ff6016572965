/*
 * A ConstraintLayout that inflates the help layout into itself, shows an HTML subtitle, and offers
 * a toolbar and a call button. Tapping the filled main button tries to open the dialer on a fixed
 * number. If no activity can handle ACTION_DIAL, it shows an alert with that number instead, and
 * in both cases it then runs onCallClicked. Hosts configure the view through backAction and
 * showToolbar, whose setters push each value straight into the toolbar.
 */
package com.braroto.bancamovil.android_ui_core.presentation.views

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.colors.ButtonStyle
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.google.android.material.appbar.MaterialToolbar
import app.resources4.LayoutIds
import app.resources4.StringIds
import resources.StyleIds
import app.resources4.ViewIds
import app.util2.fromHtml

class HelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy because the children only exist after init has inflated the layout,
     * so they must not be read before that.
     */
    private val toolbar by lazy { findViewById<MaterialToolbar>(ViewIds.toolbar) }
    private val textSubtitle by lazy { findViewById<TextView>(ViewIds.textSubtitle) }
    private val mainButtonView by lazy { findViewById<MainButtonView>(ViewIds.mainButton) }

    /**
     * Each assignment registers a new navigation listener on the toolbar. Assigning null leaves a
     * listener that does nothing.
     */
    var backAction: (() -> Unit)? = null
        set(value) {
            field = value
            toolbar.setNavigationOnClickListener { value?.invoke() }
        }

    var showToolbar: Boolean = true
        set(value) {
            field = value
            toolbar.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Runs after the dial attempt, whether the dialer opened or the fallback dialog was shown.
     */
    var onCallClicked: (() -> Unit)? = null

    init {
        // Must run before any lazy view field is read, because it attaches the layout's children
        // to this view.
        inflate(context, LayoutIds.view_help, this)
        textSubtitle.text = resources.getString(StringIds.help_subtitle).fromHtml()
        mainButtonView?.onItemSelected = { item ->
            if (item is ButtonStyle.FilledStyle) {
                callFromContext(context)
            }
        }
    }

    /**
     * Checks resolution before calling startActivity, because startActivity throws
     * ActivityNotFoundException when no activity handles the intent.
     */
    private fun callFromContext(context: Context) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", "900000000", null)
        )
        if (intent.canResolveIntent()) {
            context.startActivity(intent)
        } else {
            showFallbackDialog()
        }
        onCallClicked?.invoke()
    }

    private fun showFallbackDialog() {
        AlertDialog.Builder(context, StyleIds.alert_dialog_theme).apply {
            setTitle(context.getString(StringIds.help_title))
            setMessage("900000000")
            setPositiveButton(context.getString(StringIds.accept), DismissDialogListener)
        }.show()
    }

    /**
     * A stateless singleton shared by every fallback dialog, whose positive button only dismisses
     * it.
     */
    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Asks the PackageManager of the view's context, where a null result means no installed
     * activity matches the intent.
     */
    private fun Intent.canResolveIntent(): Boolean =
        resolveActivity(context.packageManager) != null
}
