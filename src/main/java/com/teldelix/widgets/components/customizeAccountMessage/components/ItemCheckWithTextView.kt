/*
 * A row that shows a title text next to an image, inflated from its own layout into this view.
 * Both values are read from XML attributes at construction and can be changed later through
 * properties that write straight to child views found on first use.
 */
package com.teldelix.widgets.components.customizeAccountMessage.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import app.resources.Styleables
import app.util2.readStyledAttrs

class ItemCheckWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access, which happens only after the inflate in init.
     */
    private val titleView: Lazy<TextView> = lazy { findViewById<TextView>(ResourceIds.itemCheckWithTextTitle) }
    private val checkImageView: Lazy<ImageView> = lazy { findViewById<ImageView>(ResourceIds.itemCheckWithTextImage) }

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    var image: Drawable? = null
        set(value) {
            field = value
            // A null drawable keeps the current image.
            value?.let { checkImage.setImageDrawable(value) }
        }

    init {
        inflate(context, LayoutRes.itemCheckWithTextView, this)

        attrs?.let {
            context.readStyledAttrs(attrs, Styleables.ItemCheckWithTextView) {
                // A missing title attribute becomes the empty string; a missing image gives null,
                // which leaves the image view unchanged.
                title = getString(Styleables.ItemCheckWithTextView_title).orEmpty()
                image = getDrawable(Styleables.ItemCheckWithTextView_image)
            }
        }
    }

    //region views:

    private val titleText
        get() = titleView.value

    private val checkImage
        get() = checkImageView.value

    //endregion
}
