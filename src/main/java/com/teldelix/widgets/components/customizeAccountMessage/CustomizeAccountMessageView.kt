/*
 * A view that inflates its own layout holding a title, description, status and benefits text, an
 * icon, a switch and a configure link. Public properties write their values straight into child
 * views that are found by id the first time they are used. XML attributes are applied through the
 * same setters during construction. The switch changes its label between on and off strings before
 * passing the checked state to the callback. Children added after inflation are moved into the
 * benefits container.
 */
package com.teldelix.widgets.components.customizeAccountMessage

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.StringResources
import app.resources.Styleables
import app.util2.readStyledAttrs
import com.google.android.material.switchmaterial.SwitchMaterial

class CustomizeAccountMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null while the layout is inflated, so the layout's own children attach to this view;
     * once it is set, every later addView is routed into it.
     */
    private var benefitsContainer: LinearLayout? = null

    /**
     * Each child is found by id on first access and the result is cached, so the first read must
     * come after the inflate in init.
     */
    private val titleView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.customizeAccountMessageTitle) }
    private val descriptionView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.customizeAccountMessageDescription) }
    private val statusView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.customizeAccountMessageStatus) }
    private val benefitsView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.customizeAccountMessageBenefits) }
    private val switchView: Lazy<SwitchMaterial> = lazy { findViewById<SwitchMaterial>(ResourceIds.customizeAccountMessageSwitch) }
    private val configureView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.customizeAccountMessageConfigure) }
    private val iconView: Lazy<ImageView> = lazy { findViewById<ImageView>(ResourceIds.customizeAccountMessageIcon) }

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    var description: String = ""
        set(value) {
            field = value
            descriptionText.text = value
        }

    var status: String = ""
        set(value) {
            field = value
            statusText.text = value
        }

    var benefits: String = ""
        set(value) {
            field = value
            benefitsText.text = value
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            // A null drawable leaves whatever image is already shown.
            value?.let { iconImage.setImageDrawable(value) }
        }

    var onSwitchChangeAction: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            // Registering the listener again does no harm: it reads this property when the switch
            // changes, so the newest action is the one invoked.
            bindSwitchListener()
        }

    var onConfigureClickedAction: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads the property when clicked, so assigning null leaves a click
            // handler that does nothing.
            configureText.setOnClickListener { onConfigureClickedAction?.invoke() }
        }

    init {
        // Inflating with this view as root calls the overridden addView while benefitsContainer is
        // still null, so the layout attaches to this view directly.
        inflate(context, LayoutRes.customizeAccountMessageView, this)
        // Must follow the inflate; from here on, children declared inside this view in a parent
        // layout go into the benefits container.
        findBenefitsContainer()
        // Registered before any action is assigned, so the switch label follows its state even
        // with no callback.
        bindSwitchListener()

        attrs?.let {
            context.readStyledAttrs(attrs, Styleables.CustomizeAccountMessageView) {
                // Only attributes that are present replace the empty defaults, and each goes
                // through its setter so the matching child view is updated.
                getString(Styleables.CustomizeAccountMessageView_title)?.let { this@CustomizeAccountMessageView.title = it }
                getString(Styleables.CustomizeAccountMessageView_description)?.let { this@CustomizeAccountMessageView.description = it }
                getString(Styleables.CustomizeAccountMessageView_status)?.let { this@CustomizeAccountMessageView.status = it }
                getString(Styleables.CustomizeAccountMessageView_benefits)?.let { this@CustomizeAccountMessageView.benefits = it }
                getDrawable(Styleables.CustomizeAccountMessageView_icon)?.let { this@CustomizeAccountMessageView.icon = it }
            }
        }
    }

    // Children added after the layout is inflated go into the benefits container.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // Copied to a local so the null check and the call use the same value; before the
        // container is found, the child falls back to this layout.
        val container = benefitsContainer
        container?.let {
            container.addView(child, index, params)
        } ?: super.addView(child, index, params)
    }

    //region view lookups:

    private fun findBenefitsContainer() {
        benefitsContainer = findViewById(ResourceIds.customizeAccountMessageBenefitsContainer)
    }

    //endregion

    //region listeners:

    private fun bindSwitchListener() {
        // The label changes only when the checked state changes, not when the listener is
        // registered.
        switch.setOnCheckedChangeListener { _, isChecked ->
            switch.text = context.getString(
                if (isChecked) StringResources.customizeAccountMessageSwitchOn
                else StringResources.customizeAccountMessageSwitchOff
            )
            // Runs after the label update, so the callback sees the switch already relabelled.
            onSwitchChangeAction?.invoke(isChecked)
        }
    }

    //endregion

    //region views:

    private val titleText
        get() = titleView.value

    private val descriptionText
        get() = descriptionView.value

    private val statusText
        get() = statusView.value

    private val benefitsText
        get() = benefitsView.value

    private val switch
        get() = switchView.value

    private val configureText
        get() = configureView.value

    private val iconImage
        get() = iconView.value

    //endregion
}
