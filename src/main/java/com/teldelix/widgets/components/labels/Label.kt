/*
 * A label view with a title, a subtitle, an optional image or custom avatar view, a two-part
 * footer and a divider, each shown or hidden by its property setter. Child views are found lazily
 * after the layout is inflated in init, where the XML attributes are applied through the same
 * setters. Several setters change the same containers, so whichever runs last decides their
 * visibility.
 */
package com.teldelix.widgets.components.labels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.ViewIds
import app.util2.readStyledAttrs
import app.util2.visibleOrGone

class Label @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText by lazy { findViewById<TextView>(ViewIds.labelTitle) }
    private val subtitleText by lazy { findViewById<TextView>(ViewIds.labelSubtitle) }
    private val imageView by lazy { findViewById<ImageView>(ViewIds.labelImage) }

    private val footerLabelText by lazy { findViewById<TextView>(ViewIds.labelFooterLabel) }
    private val footerLabelValue by lazy {
        findViewById<TextView>(ViewIds.labelFooterValue)
    }
    private val footerGroup by lazy { findViewById<Group>(ViewIds.labelFooterGroup) }

    private val divider by lazy { findViewById<View>(ViewIds.divider) }

    private val flCustomView by lazy { findViewById<FrameLayout>(ViewIds.flCustomView) }

    /** Permite añadir una vista de avatar totalmente personalizable */
    var customAvatarView: View? = null
        set(value) {
            // The previous custom view is detached first; a new one is added to the frame, which
            // it must not already have a parent for, and the frame is shown, while null hides the
            // frame.
            field?.let { flCustomView?.removeView(it) }
            field = value
            value?.let {
                flCustomView?.run {
                    addView(it)
                    visibility = VISIBLE
                } ?: run { flCustomView.visibility = GONE }
            } ?: run { flCustomView?.visibility = GONE }
        }

    /** Permite actualizar el título */
    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    /** Permite actualizar el subtítulo */
    var subtitle: String = ""
        set(value) {
            field = value
            subtitleText.text = value
        }

    /** Ajusta visibilidad de la línea divisoria */
    var showDivider: Boolean = false
        set(value) {
            field = value
            divider.visibility = if (showDivider) VISIBLE else GONE
        }

    /** Muestra un Drawable en la etiqueta; si es null se oculta */
    var image: Drawable? = null
        set(value) {
            field = value
            value?.let {
                imageView.setImageDrawable(it)
                imageView.visibility = VISIBLE
            } ?: run { imageView.visibility = GONE }
        }

    /** Si es false y no hay imagen ni vista personalizada, se ocultan sus contenedores */
    var withIdentation: Boolean = true
        set(value) {
            field = value
            // Checked against image and customAvatarView as they are now; setting either later
            // does not rerun this. Example: false with no image and no custom view hides both
            // containers, while true with no custom view still makes the empty frame visible.
            if (image == null && customAvatarView == null && !value) {
                imageView.visibility = GONE
                flCustomView.visibility = GONE
            } else {
                imageView.visibility = (image != null).visibleOrGone()
                flCustomView.visibility = VISIBLE
            }
        }

    /** Texto de la etiqueta del pie; si es null se oculta el pie */
    var footerMiniLabel: String? = null
        set(value) {
            // footerMiniLabel and footerMiniValue share footerGroup, so null in either hides the
            // whole footer and a later non-null value shows it again.
            field = value
            value?.let {
                footerLabelText.text = it
                footerGroup.visibility = VISIBLE
            } ?: run { footerGroup.visibility = GONE }
        }

    /** Valor del pie; si es null se oculta el pie */
    var footerMiniValue: String? = null
        set(value) {
            field = value
            value?.let {
                footerLabelValue.text = it
                footerGroup.visibility = VISIBLE
            } ?: run { footerGroup.visibility = GONE }
        }

    init {
        View.inflate(context, LayoutRes.label, this)
        attrs?.let {
            // Inside afterRead the order matters: the footer value is read after its label, so a
            // missing value attribute hides the footer even when a label is given, and
            // withIdentation comes last so it sees the parsed image while customAvatarView is
            // still null. Its attribute default is false, unlike the property's true, so a label
            // declared without an image loses its image and avatar space.
            context.readStyledAttrs(
                it,
                ResourceIds.Label,
                afterRead = {
                    title = it.getString(ResourceIds.Label_title) ?: ""
                    subtitle = it.getString(ResourceIds.Label_subtitle) ?: ""
                    showDivider = it.getBoolean(ResourceIds.Label_showDivider, false)
                    footerMiniLabel = it.getString(ResourceIds.Label_footerMiniLabel)
                    footerMiniValue = it.getString(ResourceIds.Label_footerMiniValue)
                    image = it.getDrawable(ResourceIds.Label_image)
                    withIdentation = it.getBoolean(ResourceIds.Label_withIdentation, false)
                }
            )
        }
    }
}
