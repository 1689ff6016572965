package com.teldelix.widgets.components.creditCard

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import util.readStyledAttrs

/**
 * Component use to show user payment card.
 * @param context Current context
 */
class CreditCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookups defer findViewById until a setter first runs, which is after the layout is
     * inflated in init; an eager lookup here would find no children.
     */
    private val cardNumberText: TextView by lazy { findViewById<TextView>(ViewIds.creditCardNumber) }
    private val dateText: TextView by lazy { findViewById<TextView>(ViewIds.creditCardDate) }
    private val dateLabelText: TextView by lazy { findViewById<TextView>(ViewIds.creditCardDateLabel) }
    private val imageView: ImageView by lazy { findViewById<ImageView>(ViewIds.creditCardImage) }

    /**
     * Card number like "0676".
     */
    var cardNumber: String = ""
        set(value) {
            field = value
            cardNumberText.text = field
        }

    /**
     * Date to show.
     */
    var date: String = ""
        set(value) {
            field = value
            dateText.text = field
        }

    /**
     * Url of the image to load; a placeholder drawable is shown when null.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            value?.let {
                val request = Picasso.get().load(Uri.parse(value))
                request.error(DrawableIds.cardPlaceholder)
                request.into(imageView, object : Callback {
                    override fun onSuccess() {
                        // The whole card, not just the image, is made visible in both callbacks,
                        // so it appears whether or not the load succeeds.
                        visibility = View.VISIBLE
                    }

                    override fun onError(exception: Exception) {
                        visibility = View.VISIBLE
                    }
                })
            } ?: run {
                // With no url the placeholder is set directly and the card is shown at once,
                // without a load.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.cardPlaceholder))
                visibility = View.VISIBLE
            }
        }

    /**
     * Property to set a text color. Default color is the styled attribute or if not [ColorRes.defaultColor]
     */
    var textColor: Int? = null
        set(value) {
            field = value
            // Null leaves the current text colors unchanged.
            value?.let {
                dateText.setTextColor(value)
                cardNumberText.setTextColor(value)
                dateLabelText.setTextColor(value)
            }
        }

    init {
        // Inflation must come before the styled attributes are read, because their setters write
        // to the child views.
        inflate(context, LayoutRes.creditCardView, this)
        // Without attrs, no text color is applied and the text stays empty.
        attrs?.let { readStyledAttrs(context, it, ResourceIds.creditCardView) {
            cardNumber = getString(ResourceIds.creditCardViewCardNumber) ?: ""
            date = getString(ResourceIds.creditCardViewDate) ?: ""
            active = getBoolean(ResourceIds.creditCardViewActive, true)
            textColor = getColor(ResourceIds.creditCardViewTextColor,
                            ContextCompat.getColor(context, ColorRes.defaultColor))
        } }
    }

    /**
     * Initialized after the init block has run, so it reads the styled attribute again rather
     * than replace the value from XML with false.
     */
    var active = attrs != null && context.obtainStyledAttributes(attrs, ResourceIds.creditCardView)
            .run { getBoolean(ResourceIds.creditCardViewActive, true).also { recycle() } }
}
