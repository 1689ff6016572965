/*
 * Shows an empty-state block made of an icon and three optional texts, filled from XML attributes
 * when the view is inflated. The init block inflates the layout into this LinearLayout and binds
 * the four child views. It then reads the styled attributes. The two listener setters wire clicks
 * on the icon and on the info text afterwards.
 */
package com.teldelix.widgets.components.emptyView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.ViewIds
import app.util2.readStyledAttrs
import androidx.core.content.ContextCompat

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LayoutRes.emptyView, this)
        // bindViews must run before any of the lateinit views is read, or Kotlin throws
        // UninitializedPropertyAccessException.
        bindViews()

        // With no attributes, the children keep the layout's own content and visibility.
        if (attrs != null) {
            context.readStyledAttrs(attrs, ResourceIds.EmptyView) {
                // A missing icon attribute falls back to the default empty-view drawable.
                iconImage.setImageDrawable(getDrawable(ResourceIds.EmptyView_icon)
                    ?: ContextCompat.getDrawable(context, DrawableIds.emptyViewDefaultIcon))
                tvTitle.text = getString(ResourceIds.EmptyView_title) ?: ""
                // A missing or empty text hides its view with GONE, so it takes no space in the
                // layout. The same rule applies to the text and info views below.
                if (tvTitle.text.isEmpty()) {
                    tvTitle.visibility = View.GONE
                }
                tvText.text = getString(ResourceIds.EmptyView_text) ?: ""
                if (tvText.text.isEmpty()) {
                    tvText.visibility = View.GONE
                }
                tvInfo.text = getString(ResourceIds.EmptyView_info) ?: ""
                if (tvInfo.text.isEmpty()) {
                    tvInfo.visibility = View.GONE
                }
            }
        }
    }

    private lateinit var iconImage: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvText: TextView
    private lateinit var tvInfo: TextView

    fun bindViews() {
        iconImage = findViewById(ViewIds.iconImage)
        tvTitle = findViewById(ViewIds.textTitle)
        tvText = findViewById(ViewIds.textDescription)
        tvInfo = findViewById(ViewIds.textMoreInfo)
    }

    fun setIconClickListener (listener: () -> Unit) {
        // Each call replaces the previous listener, and setting one also makes the view clickable.
        iconImage.setOnClickListener {
            listener()
        }
    }

    fun setMoreInfoClickListener (listener: () -> Unit) {
        tvInfo.setOnClickListener {
            listener()
        }
    }

}
