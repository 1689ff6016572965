/*
 * A compound view that shows a text label followed by an arrow, a line or no separator, with a
 * rounded, coloured background on the label. The layout is inflated in init and the child views
 * are looked up lazily, so the setters can reach them after construction.
 */
package com.quataro.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.deeplink.ui.R

class AccountTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val labelText: TextView by lazy { findViewById(R.id.tv_label) }
    private val arrowSeparator: ImageView by lazy { findViewById(R.id.iv_separator) }
    private val lineSeparator: View by lazy { findViewById(R.id.vRay) }

    enum class SeparatorType {
        Arrow,
        Line,
        None
    }

    init {
        inflate(context, R.layout.widget_account_tag_view, this)
    }

    /**
     * Property initializers write the backing fields directly without running the setters, so the
     * inflated layout's own text and separator visibility stay in place until a value is assigned.
     */
    var text = ""
        set(value) {
            field = value
            labelText.text = field
        }
    var separatorType = AccountTagView.SeparatorType.Arrow
        set(value) {
            // Arrow or Line leaves exactly one separator visible, and None hides both.
            field = value
            arrowSeparator.visibility = if (field == SeparatorType.Arrow) { View.VISIBLE } else { View.GONE }
            lineSeparator.visibility = if(field == SeparatorType.Line) { View.VISIBLE } else { View.GONE }

            if (field == SeparatorType.None){
                arrowSeparator.visibility = View.GONE
                lineSeparator.visibility = View.GONE
            }
        }

    fun setTagBackgroundColor(colorBackground: String) {

        // getDimension returns pixels, and that value is used as the radius of all four rounded
        // corners.
        val cornerSize = resources.getDimension(R.dimen.account_tag_corner_radius)
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerSize)
            .build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example "#FF8800", and
            // throws IllegalArgumentException for text it cannot parse.
            this.fillColor = ColorStateList.valueOf(Color.parseColor(colorBackground))
        }

        // Only the label gets the shaped background, not the whole tag or its separators.
        ViewCompat.setBackground(labelText, materialShapeDrawable)
    }
}
