/*
 * Builds a card showing a title and an amount moved between two payment methods. Each method gets
 * a tag with its instalment label, and the movement type picks an icon and a background color. The
 * constructor inflates the binding into the view itself and fills it at once. paymentLabel turns
 * an instalment type and a monthly fee into the tag text.
 */
package com.braroto.drarivan.presentation.views.quavira

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cards.StringResources
import app.databinding8.TagCardBinding3 as MultipocketSuccessFromToBinding
import app.util2.MovementFormatter
import payment.model.InstalmentType
import app.tags.TagVO

class QuaviRaSuccessFromToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    title: String = "",
    amount: String = "",
    fromPaymentMethod: InstalmentType? = null,
    toPaymentMethod: InstalmentType? = null,
    movementType: Int? = null,
    onClickDetails: (() -> Unit)? = null,
    monthlyFee: String? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: MultipocketSuccessFromToBinding

    init {
        binding = MultipocketSuccessFromToBinding.inflate(LayoutInflater.from(context), this, true)

        binding.textFrom.text = title
        binding.textAmount.text = amount

        // With no monthlyFee, both tags get null text whatever the payment methods are.
        binding.firstTag.tagVo = TagVO(
            monthlyFee?.let { paymentLabel(fromPaymentMethod, monthlyFee) } ?: run { null },
            "#FFFFFF"
        )
        binding.secondTag.tagVo = TagVO(monthlyFee?.let { paymentLabel(toPaymentMethod, monthlyFee) } ?: run {
            null
        })
        // Only the second tag gets the secondary style.
        binding.secondTag.applySecondaryStyle()

        // A null movementType leaves the image and the card background as inflated.
        movementType?.let { type ->
            MovementFormatter.instance.styleForCode(type).also {
                binding.imageView.setImageResource(it.image)
                binding.cardView.setCardBackgroundColor(it.color)
            }
        }

        // Taps on the subtitle do nothing when onClickDetails is null.
        binding.subtitleText.setOnClickListener {
            onClickDetails?.invoke()
        }
    }

    /**
     * FixedFee puts monthlyFee into its string, while EndMonth and PaymentInInstalments ignore it.
     * A null method or any other type gives an empty label.
     */
    fun paymentLabel(method: InstalmentType?, monthlyFee: String): String {
        return when (method) {
            InstalmentType.FixedFee -> resources.getString(StringResources.quavira_tag_fixed_fee, monthlyFee)
            InstalmentType.EndMonth -> resources.getString(StringResources.quavira_tag_end_month)
            InstalmentType.PaymentInInstalments -> resources.getString(StringResources.quavira_tag_instalments)
            else -> ""
        }
    }
}
