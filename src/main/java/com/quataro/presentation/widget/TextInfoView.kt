/*
 * A compound view with a title, a subtitle and an info line, filled from XML attributes in init
 * and changed later through the three properties. The info text is rendered as HTML with tappable
 * links when it looks like markup, and as plain text otherwise.
 */
package com.quataro.presentation.widget

import accounts.R
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import util.fromHtml
import util.readStyledAttrs

class TextInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvSubtitle by lazy { findViewById<TextView>(R.id.tv_subtitle) }
    private val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }

    init {
        // The layout is inflated before the attributes are applied, because the setters reach the
        // lazily found child views.
        inflate(context, R.layout.widget_text_info_view, this)
        attrs?.let {
            // Missing string attributes become empty strings, and the info line stays visible
            // unless infoVisibility is set to false.
            context.readStyledAttrs(it, R.styleable.TextInputInfo) {
                title = getString(R.styleable.TextInputInfo_title) ?: ""
                subtitle = getString(R.styleable.TextInputInfo_subtitle) ?: ""
                info = getString(R.styleable.TextInputInfo_info) ?: ""
                setInfoVisible(getBoolean(R.styleable.TextInputInfo_infoVisibility, true))
            }
        }
    }

    // These initializers run after the init block, so each starts from the text that the block
    // gave its view instead of resetting it.
    var title: String = tvTitle?.text?.toString() ?: ""
        set(value) {
            field = value
            tvTitle?.text = field
        }

    var subtitle: String = tvSubtitle?.text?.toString() ?: ""
        set(value) {
            field = value
            tvSubtitle?.text = field
        }

    var info: String = tvInfo?.text?.toString() ?: ""
        set(value) {
            field = value
            setInfoTextView(field)
        }

    private fun setInfoTextView(info: String) {
        // Example: "See <a href='x'>terms</a>" takes the HTML branch, where LinkMovementMethod
        // makes the link tappable, while "Hello" is set as it is.
        if(isHtmlText(info)){
            tvInfo?.text = info.fromHtml()
            tvInfo?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvInfo?.text = info
        }
    }

    fun isHtmlText(text: String): Boolean {
        // Only these two substrings count as markup, so text that uses other tags, such as <b>
        // alone, is shown with its tags as literal text.
        return text.contains("<a href") || text.contains("<p>")
    }

    fun setInfoVisible(visible: Boolean) {
        // INVISIBLE keeps the info line's space in the layout, unlike GONE.
        tvInfo?.visibility = if (visible) { View.VISIBLE } else { View.INVISIBLE }
    }
}
