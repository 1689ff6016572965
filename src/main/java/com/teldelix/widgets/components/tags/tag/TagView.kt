/*
 * Single tag chip: assigning a tag value sets its text, text color and a background tinted with
 * the tag's hex color, then may switch to a dark look with white text on the plain background. Two
 * flags read from XML attributes in init choose a dark-stroke background and a fallback dark
 * style. They are only consulted when a tag is assigned, so changing them afterwards needs refresh
 * to take effect.
 */
package com.teldelix.widgets.components.tags.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StyleableRes
import app.resources.ViewIds
import app.tags.TagStyle
import app.tags.TagVO
import app.util2.readStyledAttrs

class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var bigDarStroked: Boolean = false
    var darkStyle: Boolean = false

    /**
     * Order matters: the dark style is applied last so its background and white text override the
     * tinted background and text color set just before.
     */
    var tagVo: TagVO? = null
        set(value) {
            field = value
            bindTagText()
            applyTextColor()
            applyBigDarStroke(bigDarStroked)

            // A tag marked Dark always gets the dark style, and a tag with no style gets it only
            // when the darkStyle flag is set. Any other style keeps the tinted look.
            tagVo?.takeIf { it.tagStyle == TagStyle.Dark }?.let {
                applyDarkStyle()
            } ?: run {
                if (tagVo?.tagStyle == null && darkStyle) {
                    applyDarkStyle()
                }
            }
        }
    private val tvTag: TextView by lazy { findViewById(ViewIds.tv_tag) }

    init {
        inflate(context, LayoutRes.view_tag, this)
        if (attrs != null) {
            context.readStyledAttrs(attrs, StyleableRes.TagView) {
                bigDarStroked = getBoolean(StyleableRes.TagView_bigDarkStroke, false)
                darkStyle = getBoolean(StyleableRes.TagView_darkStyle, false)
            }
        }
    }

    private fun applyBigDarStroke(bigDarStroked: Boolean) {
        // With a null or empty color the background is left as it was.
        tagVo?.color?.takeIf { it.isNotEmpty() }?.let {
            tvTag.setBackgroundResource(
                when {
                    bigDarStroked -> DrawableIds.tag_background_big_dark_stroke
                    isLightTag() -> DrawableIds.tag_background_light
                    else -> DrawableIds.tag_background
                })
            (tvTag.background.mutate() as GradientDrawable).apply {
                // parseColor throws IllegalArgumentException if the color string is not a valid
                // color.
                setColor(Color.parseColor(tagVo?.color))
                tvTag.background = this
            }
        }
    }

    private fun bindTagText() {
        tagVo?.name?.let { tvTag.text = it }
    }

    private fun applyTextColor() {
        tvTag.setTextColor(
            ContextCompat.getColor(
                context, if (isLightTag()) ColorRes.tag_text_on_light
                else ColorRes.tag_text_default
            )
        )
    }

    /** Marks the tag as the second of a pair (the target of a change): the dark style. */
    fun applySecondaryStyle() = applyDarkStyle()

    /** Draws the current tag again, with the style attributes as they are now. */
    fun refresh() {
        tagVo = tagVo
    }

    private fun applyDarkStyle() {
        tvTag.background = ContextCompat.getDrawable(context, DrawableIds.tag_background)
        tvTag.setTextColor(Color.WHITE)
    }

    private fun isLightTag(): Boolean {
        // Exact, case-sensitive match, so "#ffffff" is not treated as light, and a null color
        // gives false.
        return tagVo?.color.equals("#FFFFFF")
    }
}
