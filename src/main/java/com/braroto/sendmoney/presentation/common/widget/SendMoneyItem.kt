/*
 * A card view that inflates its own item layout into itself and shows a title, a description, an
 * icon and a highlight background set through properties. Each setter stores the value and pushes
 * it to a child view. Child views are found lazily by id, so the lookups run only after init has
 * inflated the layout.
 */
package com.braroto.sendmoney.presentation.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import app.resources5.BindingIds
import app.resources5.ResourceIdSingle
import app.resources5.ResourceIdsExtra

class SendMoneyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialCardView(context, attrs, defStyleAttr) {
    private val titleText: TextView by lazy { findViewById(BindingIds.title) }
    private val descriptionText: TextView by lazy { findViewById(BindingIds.description) }
    private val imageView: ImageView by lazy { findViewById(BindingIds.imageView) }
    private val highlightColorLayout: View by lazy { findViewById(BindingIds.highlightColorLayout) }

    /**
     * Assigning null stores null but leaves the view's current background as it was; icon behaves
     * the same way.
     */
    var highlightBackground: Drawable? = null
        set(value) {
            field = value
            field?.apply { highlightColorLayout.background = this }
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            field?.apply { imageView.setImageDrawable(this) }
        }

    /**
     * The initial empty string is not pushed to the TextView, because an initializer bypasses the
     * setter.
     */
    var title: String = ""
        set(value) {
            field = value
            titleText.text = field
        }

    var description: String = ""
        set(value) {
            field = value
            descriptionText.text = field
        }

    init {
        // Inflates with this card as the parent, so the child ids that the lazy lookups use exist
        // once init ends.
        FrameLayout.inflate(context, ResourceIdsExtra.sendMoneyItem, this)
        radius = resources.getDimension(ResourceIdSingle.cardRadius)
    }
}
