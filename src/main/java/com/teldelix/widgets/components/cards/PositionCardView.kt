/*
 * A position card that inflates its layout into itself, binds the child views, then copies any XML
 * attributes into its properties. Each property setter writes its value straight into a bound
 * child view, so views must be bound before any setter runs; this is why init inflates and binds
 * first. The image is fetched asynchronously with Picasso, and the tag line collapses when it has
 * no text.
 */
package com.teldelix.widgets.components.cards

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import res.R
import util.readStyledAttrs

class PositionCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var cardFrameLayout: FrameLayout
    private lateinit var cardIconImageView: ImageView
    private lateinit var cardClickImageView: ImageView
    private lateinit var cardTitleTextView: TextView
    private lateinit var cardSubtitleTextView: TextView
    private lateinit var cardTagTextView: TextView


    /**
     * The initializer writes the backing field without calling the setter. Until this property is
     * assigned, the click image keeps whatever visibility the layout gives it.
     */
    var activePosition: Boolean = true
        set(value) {
            field = value

            if (value) {
                cardClickImageView.visibility = View.VISIBLE
            } else {
                cardClickImageView.visibility = View.GONE
            }
        }


    var cardUrlImage: String = ""
        set(value) {
            field = value
            // Each assignment starts a new Picasso load into the icon. The same placeholder
            // drawable shows while loading and stays if the load fails.
            val requestBuilder = Picasso.get().load(Uri.parse(cardUrlImage))
            val placeholder = R.drawable.ic_position_card_placeholder


            requestBuilder.placeholder(placeholder)
            requestBuilder.error(placeholder)

            requestBuilder.into(cardIconImageView)
        }

    /**
     * Holds the raw urlImage attribute, or an empty string when it is missing; it is written only
     * in init.
     */
    private var imageAttribute: String? = null

    var titlePosition: String = ""
        set(value) {
            field = value
            this.cardTitleTextView.text = titlePosition
        }

    var subtitlePosition: String = ""
        set(value) {
            field = value
            this.cardSubtitleTextView.text = subtitlePosition
        }

    var tagPosition: String = ""
        set(value) {
            field = value
            this.cardTagTextView.text = tagPosition

            // An empty tag collapses the tag view, so the card reserves no space for it.
            if(tagPosition.isEmpty()){
                this.cardTagTextView.visibility = View.GONE
            } else {
                this.cardTagTextView.visibility = View.VISIBLE
            }
        }


    private fun bindViews() {
        // The root layout has to be present in the inflated layout
        val cardRootLayout: View = findViewById(R.id.cardRootLayout)
        this@PositionCardView.cardIconImageView = findViewById(R.id.cardIconImageView)
        this@PositionCardView.cardClickImageView = findViewById(R.id.cardClickImageView)
        this@PositionCardView.cardTitleTextView = findViewById(R.id.cardTitleTextView)
        this@PositionCardView.cardSubtitleTextView = findViewById(R.id.cardSubtitleTextView)
        this@PositionCardView.cardTagTextView = findViewById(R.id.cardTagTextView)
        // The custom view container is looked up last and always starts hidden.
        this@PositionCardView.cardFrameLayout = findViewById(R.id.cardCustomViewContainer)
        this@PositionCardView.cardFrameLayout.visibility = View.GONE
    }

    init {
        // Passing this as root attaches the inflated layout as children of this FrameLayout, which
        // bindViews then searches.
        inflate(context, R.layout.view_position_card, this)

        bindViews()

        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.PositionCardView) {
                // Every assignment in this block goes through its setter, so the bound views
                // update at once. The image setter runs only when urlImage is present. Missing
                // text attributes become empty strings, and an empty tag hides the tag view.
                activePosition =  getBoolean(R.styleable.PositionCardView_activePosition, true)

                // Card Image attribute
                imageAttribute = getString(R.styleable.PositionCardView_urlImage)?.also { cardUrlImage = it } ?: ""

                // Title attribute
                titlePosition = getString(R.styleable.PositionCardView_titlePosition) ?: ""

                // Subtitle Attribute
                subtitlePosition = getString(R.styleable.PositionCardView_subtitlePosition) ?: ""

                // Tag Attribute
                tagPosition = getString(R.styleable.PositionCardView_tagPosition) ?: ""
            }
        }
    }


}
