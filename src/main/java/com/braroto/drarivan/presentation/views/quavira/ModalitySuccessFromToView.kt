/*
 * Shows a result card with a title, an amount, from and to payment-method tags joined by an arrow,
 * a card logo and a details button. The constructor arguments are applied once in init. The logo
 * is fetched asynchronously by card number, and a placeholder image is used when there is no
 * number or the fetch fails.
 */
package com.braroto.drarivan.presentation.views.quavira

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import callbacks.CardsRepository
import com.teldelix.widgets.domain.model.CardRepresentationVO
import com.android.volley.VolleyError
import app.databinding8.TagCardBinding2 as ModalitySuccessFromToViewBinding
import images.PlaceholderIds
import com.squareup.picasso.Picasso
import app.cards.repository.CardRepository
import app.tags.TagVO

class ModalitySuccessFromToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    title: String? = "",
    amount: String? = "",
    fromPaymentMethod: String? = "",
    toPaymentMethod: String? = "",
    val cardNumber: String? = null,
    onClickDetails: (() -> Unit)? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so it is inflated and attached to this layout before init uses
     * it. Moving it below init would leave it unset when init runs.
     */
    private val binding = ModalitySuccessFromToViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textFrom.text = title
        binding.textAmount.text = amount
        // Only an explicit null hides a tag, because the default is an empty string, which still
        // shows an empty tag. A null on either side makes the shared arrow invisible. INVISIBLE
        // keeps the layout space, so the other tag does not move.
        if (fromPaymentMethod != null) {
            val tag = TagVO(fromPaymentMethod, "#FFFFFF")
            binding.tagFrom.setTagVo(tag)
        } else {
            binding.imageArrow.visibility = View.INVISIBLE
            binding.tagFrom.visibility = View.INVISIBLE
        }
        if (toPaymentMethod != null) {
            val tag = TagVO(toPaymentMethod)
            binding.tagTo.setTagVo(tag)
            binding.tagTo.applyStyle()
        } else {
            binding.imageArrow.visibility = View.INVISIBLE
            binding.tagTo.visibility = View.INVISIBLE
        }
        loadCardRepresentation()
        binding.details.setOnClickListener(DetailsClickListener(onClickDetails))
    }

    fun loadCardRepresentation() {
        // The function is public and can be called again to reload the logo. A null number skips
        // the fetch and shows the placeholder at once.
        if (cardNumber != null) {
            CardRepository(context).fetchCard(cardNumber,
                object :
                    CardsRepository.CardCallback<CardRepresentationVO>() {
                    override fun onResult(vo: CardRepresentationVO) {
                        Picasso.get()
                            .load(vo.getIcoImage())
                            .placeholder(PlaceholderIds.placeholder)
                            .into(binding.logoImg)
                    }
                },
                object : CardsRepository.QuaviraViewState() {
                    // On a failed fetch the placeholder is shown, so the logo never stays empty.
                    override fun onError(error: VolleyError) {
                        Picasso.get()
                            .load(PlaceholderIds.placeholder)
                            .into(binding.logoImg)
                    }
                })
        } else {
            Picasso.get()
                .load(PlaceholderIds.placeholder)
                .into(binding.logoImg)
        }
    }

    /**
     * A null callback makes clicks do nothing rather than fail.
     */
    class DetailsClickListener(private val onClickDetails: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View) {
            onClickDetails?.let {
                it()
            }
        }
    }
}
