/*
 * Shows a title, a subtitle and an optional divider from an inflated layout. Each property setter
 * writes its value straight to the matching child view, and the XML attributes are applied through
 * those same setters once the layout is in place.
 */
package com.braroto.drarivan.presentation.views.quavira

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.readStyledAttrs
import resources.R

class HorizontalLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }
    var subtitle: String = ""
        set(value) {
            field = value
            subtitleText.text = value
        }
    var showDivider: Boolean = false
        set(value) {
            field = value
            divider.visibility = if (field) View.VISIBLE else View.GONE
        }

    /**
     * The child views are looked up lazily on first use, so the findViewById calls run only after
     * init has inflated the layout; eager lookups here would run before inflation.
     */
    private val titleTextLazy = lazy { findViewById<TextView>(R.id.text_title) }
    private val titleText by titleTextLazy
    private val subtitleTextLazy = lazy { findViewById<TextView>(R.id.text_subtitle) }
    private val subtitleText by subtitleTextLazy
    private val dividerLazy = lazy { findViewById<View>(R.id.divider) }
    private val divider by dividerLazy

    init {
        inflate(context, R.layout.view_horizontal_label, this)
        // Without attributes no setter runs, so the child views keep the layout's own text and
        // divider visibility rather than the empty defaults above.
        if (attrs != null) {
            context.readStyledAttrs(
                attrs,
                R.styleable.Label
            ) {
                title = getString(R.styleable.Label_title) ?: ""
                subtitle = getString(R.styleable.Label_subtitle) ?: ""
                showDivider = getBoolean(R.styleable.Label_showDivider, false)
            }
        }
    }
}
