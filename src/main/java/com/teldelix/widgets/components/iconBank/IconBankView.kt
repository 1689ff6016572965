/*
 * Draws an icon for an account, a card or neither, depending on the value assigned to
 * configuration. The configuration setter maps each Configuration, including the Configuration2
 * variants, onto one of three style methods. These methods toggle the logo and card-image views of
 * the inflated binding and set their backgrounds. The card style fetches the card through
 * CardRepository and loads its image with Picasso asynchronously. Both callbacks check that
 * configuration is still the value that started the request before they touch the image.
 */
package com.teldelix.widgets.components.iconBank

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cards.repository.CardRepository
import app.common.IconBankViewBinding
import app.offer.ThemeColor
import app.resources.DrawableIds
import app.theme.ThemeColorResolver
import app.util2.ColorUtils
import java.io.Serializable
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat

class IconBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view, so no addView call is needed.
     */
    private val binding = IconBankViewBinding.inflate(LayoutInflater.from(context), this, true)

    var configuration: Configuration? = null
        set(value) {
            field = value
            // A null value is stored but changes nothing, so the previous icon stays on screen.
            if (value != null) {
                when (value) {
                    is Configuration.Account ->
                        setAccountStyle(value)
                    is Configuration.Card ->
                        setCardStyle(value)
                    is Configuration.NoneConfiguration ->
                        setNoneStyle()
                    is Configuration2.AccountConfiguration ->
                        setAccountStyle(Configuration.Account(value.color))
                    is Configuration2.CardConfiguration ->
                        setCardStyle(Configuration.Card(value.identifier))
                }
            }
        }

    private fun setAccountStyle(value: Configuration.Account) {
        binding.imageLogo.visibility = View.VISIBLE
        binding.imageCard.visibility = View.GONE
        // With a colour, only the backdrop colour and a white logo tint are applied. Without one,
        // the default backdrop, the account logo and the secondary text tint are used.
        value.color?.let { themeColor ->
            binding.shapeableImageView.setBackgroundColor(ThemeColorResolver.resolveColor(themeColor, context))
            binding.imageLogo.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        } ?: run {
            binding.shapeableImageView.background = ContextCompat.getDrawable(context, DrawableIds.iconBackground)
            binding.imageLogo.background = ContextCompat.getDrawable(context, DrawableIds.accountLogo)
            binding.imageLogo.backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getTextColorSecondary(context))
        }
    }

    private fun setCardStyle(value: Configuration.Card) {
        binding.shapeableImageView.setBackgroundColor(Color.TRANSPARENT)
        binding.imageLogo.visibility = View.GONE
        binding.imageCard.visibility = View.VISIBLE
        value.cardNumber?.let { cardId ->
            val requested = configuration
            val cardRepository = CardRepository(context)
            cardRepository.fetchCard(
                /* number = */ cardId,
                /* onResponse = */ { getCardVO ->
                    if (configuration === requested) {
                        val request = Picasso.get().load(getCardVO.icoImage)
                        // If the image fails to load, Picasso shows the card placeholder instead.
                        request.error(DrawableIds.cardPlaceholder)
                        request.into(binding.imageCard)
                    }
                },
                /* onErrorResponse = */ {
                    if (configuration === requested) {
                        // A failed fetch shows the placeholder, but only if no newer configuration
                        // has been set.
                        Picasso.get().load(DrawableIds.cardPlaceholder).into(binding.imageCard)
                    }
                }
            )
        }
    }

    /**
     * Unlike the setter path, calling this directly leaves configuration unchanged.
     */
    fun setNoneStyle() {
        binding.imageCard.visibility = View.GONE
        binding.shapeableImageView.background = ContextCompat.getDrawable(context, DrawableIds.iconBackground)
        with(binding.imageLogo) {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, DrawableIds.defaultLogo)
        }
    }

    sealed class Configuration : Serializable {
        data class Card(val cardNumber: String? = null) : Configuration(), Serializable
        data class Account(val color: ThemeColor? = null) : Configuration(), Serializable
        object NoneConfiguration : Configuration(), Serializable
    }

    /**
     * The account and card configurations under the names that the account selectors and the card
     * summaries build them with; the view draws them as [Configuration.Account] and
     * [Configuration.Card].
     */
    sealed class Configuration2 : Configuration() {
        /** A card, drawn with the card's image looked up by its identifier (its number). */
        data class CardConfiguration(val identifier: String? = null) : Configuration2()

        /** An account, drawn with the colour the customer gave it (null: the bank's). */
        data class AccountConfiguration(val color: ThemeColor? = null) : Configuration2()
    }

    /** The icon a row asks for by what it shows: the logo of the bank of an account [number]. */
    sealed class Icon : Serializable {
        data class Bank(val number: String?) : Icon()
    }

    /** Where an icon's picture comes from: a bank's logo (by its entity code) or an image URL. */
    sealed class Source : Serializable {
        data class Bank(val entity: String?) : Source()
        data class Url(val url: String?) : Source()
    }

}
