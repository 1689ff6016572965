/*
 * Shows a list of payment modalities as tappable cards in a RecyclerView and marks the one whose
 * id matches the current selection. The adapter holds the list and the selected modality, and each
 * bind reads both to set the icon, texts, check mark and colors of a row. A tap reports the
 * modality through the callback, stores it as the new selection and rebinds all rows, so the old
 * row loses its mark. updateModalities replaces the list and the selection together.
 */
package app.cards.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.AbstractCardSummaryBinding as ItemPaymentMethodBinding
import app.payment2.PaymentModalityMapper
import app.util2.R
import app.util2.ThemeUtils
import com.squareup.picasso.Picasso
import payment.model.PayModality

class PaymentMethodAdapter(
    modalitiesList: List<PayModality>,
    selectedModality: PayModality?,
    val onPayModalityChanged: (PayModality) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Matched to rows by id, not by equality, and reassigned both by updateModalities and by a tap
     * on a card.
     */
    private var selectedModality: PayModality? = selectedModality

    private var modalities: List<PayModality> = modalitiesList

    override fun getItemCount() = modalities.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        return holder.bind(
            modality = modalities[position],
            modalitySelected = selectedModality,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PaymentMethodViewHolder(
        context = parent.context,
        binding = ItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Rebinds every row with notifyDataSetChanged, because no diff between the old and new lists
     * is computed.
     */
    fun updateModalities(modalitiesList: List<PayModality>, preselectedModality: PayModality?) {
        modalities = modalitiesList
        selectedModality = preselectedModality
        notifyDataSetChanged()
    }

    /**
     * Declared inner so its click listener can write the adapter's selectedModality and call
     * notifyDataSetChanged.
     */
    inner class PaymentMethodViewHolder(
        private val context: Context,
        val binding: ItemPaymentMethodBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each view is looked up once per holder and reused across rebinds of recycled rows.
         */
        private val cardView by lazy { binding.cardViewPaymentMethod }
        private val iconView by lazy { binding.imbIdIconPaymentMethod }
        private val checkIcon by lazy { binding.checkIconPayment }
        private val titleView by lazy { binding.txtTitlePaymentMethod }
        private val tagView by lazy { binding.txtTagPaymentMethod }
        private val subtitle1View by lazy { binding.txtSubtitle1PaymentMethod }
        private val subtitle2View by lazy { binding.txtSubtitle2PaymentMethod }

        fun bind(modality: PayModality, modalitySelected: PayModality?) {
            // Chooses the light or dark URL for the current theme, and is null when the modality
            // has no icon.
            val iconUri = modality.icon?.let {
                ThemeUtils.INSTANCE.chooseByTheme(context, it.urlLight, it.urlDark)
            }
            if (iconUri != null) {
                Picasso.get()
                    .load(iconUri)
                    .error(R.drawable.ic_default_card)
                    .into(iconView)
            } else if (modality.icon?.id != null) {
                Picasso.get().load(
                    modality.icon?.id?.let { PaymentModalityMapper.instance.resolveId(it, false) }
                        ?: R.drawable.ic_default_card
                )
                    .error(R.drawable.ic_default_card)
                    .into(iconView)
            } else {
                Picasso.get().load(R.drawable.ic_default_card)
                    .into(iconView)
            }

            titleView.text = modality.title

            val tag = modality.tag
            tagView.run {
                // A null or empty tag hides the view with GONE so it takes no space. Both branches
                // set visibility because a recycled holder keeps the previous row's state.
                if (tag?.isNotEmpty() == true) {
                    isVisible = true
                    text = modality.tag
                } else {
                    isGone = true
                }
            }

            subtitle1View.text = modality.subtitle1

            subtitle2View.text = modality.subtitle2

            // A row is selected when its id equals the selection's id, so with a selection of id 7
            // only the row with id 7 shows the check.
            checkIcon.isVisible = modality.id == modalitySelected?.id

            binding.container.isSelected = modality.id == modalitySelected?.id

            applySelectionStyle(modality, modalitySelected)

            // The callback runs before the local selection changes, and the full rebind then
            // clears the mark on the previously selected row.
            cardView.setOnClickListener {
                onPayModalityChanged(modality)
                selectedModality = modality
                notifyDataSetChanged()
            }
        }

        /**
         * The tag background, tag text color and icon tint all follow the same id match as the
         * check icon.
         */
        private fun applySelectionStyle(modality: PayModality, modalitySelected: PayModality?) {
            val isSelected = modality.id == modalitySelected?.id

            tagView.background = ContextCompat.getDrawable(
                binding.root.context,
                if (isSelected) {
                    R.drawable.bg_abstract_tag_selected
                } else {
                    R.drawable.bg_abstract_tag
                }
            )

            tagView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) {
                        app.util2.R.color.white
                    } else {
                        app.util2.R.color.norm
                    }
                )
            )

            // The tint is set on the ImageView itself, so it also colors the image Picasso loads
            // into it.
            iconView.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) {
                        app.util2.R.color.corporatePrimary
                    } else {
                        app.util2.R.color.norm
                    }
                )
            )
        }
    }
}
