/*
 * A layout with a title, a subtitle and an optional divider, filled from XML attributes or through
 * its properties. Each setter writes straight into a child view, which is looked up lazily the
 * first time it is used.
 */
package com.teldelix.widgets.components.labels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.ViewIds
import app.util2.readStyledAttrs

class HorizontalLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText by lazy { findViewById<TextView>(ViewIds.horizontalLabelTitle) }
    private val subtitleText by lazy { findViewById<TextView>(ViewIds.horizontalLabelSubtitle) }
    private val divider by lazy { findViewById<View>(ViewIds.divider) }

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

    init {
        // Inflation must come first because the setters called in the attribute block below read
        // the child views.
        View.inflate(context, LayoutRes.horizontalLabelView, this)
        // Without attributes the setters never run, so the views keep whatever the inflated layout
        // gives them, the divider's visibility included.
        attrs?.let {
            context.readStyledAttrs(
                it,
                ResourceIds.Label,
                afterRead = {
                    title = it.getString(ResourceIds.Label_title) ?: ""
                    subtitle = it.getString(ResourceIds.Label_subtitle) ?: ""
                    showDivider = it.getBoolean(ResourceIds.Label_showDivider, false)
                }
            )
        }
    }
}
