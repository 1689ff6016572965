/*
 * Renders send-money pockets in a RecyclerView, one row per pocket, with selectedPower as the
 * shared selection state. The constructor sets the initial selection, and each bind reads
 * selectedPower to tint the icon and mark the header. Instalment pockets are selected inside the
 * adapter: tapping one moves selectedPower and redraws every row, and only the selected one shows
 * its instalment selector, which reports back through onSelectedItem. Other pockets report through
 * onSelectedItem as soon as they are tapped.
 */
package app.mapping6

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ViewholderPocketItemBinding
import app.theme.R
import app.transfer2.FeeType
import app.transfer2.SendMoneyPocket
import app.util2.ColorUtils.getBorderColor
import java.util.Locale

class PocketItemsAdapter(
    private val items: List<SendMoneyPocket>,
    selectedPocket: SendMoneyPocket?,
    val onSelectedItem: (SendMoneyPocket) -> Unit
) : RecyclerView.Adapter<PocketItemsAdapter.PocketViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this with the newest row, so bind uses the holder's own
     * binding property, which shadows it.
     */
    private lateinit var binding: ViewholderPocketItemBinding

    // Adapter position of the selected pocket, -1 when none is selected
    private var selectedPower: Int

    /**
     * Linear scan by the pocket field, where the first match wins: a selected pocket equal to
     * items[2] gives 2, while a null pocket or no match leaves -1.
     */
    init {
        selectedPower = -1
        if (selectedPocket != null) {
            for (i in items.indices) {
                val item = items[i]
                if (item.pocket == selectedPocket.pocket) {
                    selectedPower = i
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PocketViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PocketViewHolder {
        binding = ViewholderPocketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PocketViewHolder(binding)
    }

    inner class PocketViewHolder(val binding: ViewholderPocketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pocket: SendMoneyPocket) {
            if (pocket.methodOfPayment != FeeType.UnknownType) {
                binding.ivQuaviRa.setImageDrawable(resolveIcon(binding.root.context, pocket))
                if (selectedPower == adapterPosition) binding.ivQuaviRa.imageTintList =
                    ColorStateList.valueOf(getBorderColor(binding.root.context))
                val pocketDescription = pocket.description.lowercase(Locale.getDefault())
                binding.titleTVQuaviRa.text = pocketDescription.capitalize()
                val paymentType = binding.headerLayout
                // The header's selected state follows the shared selection, so only the row at
                // selectedPower shows as selected.
                paymentType.isSelected = selectedPower == adapterPosition
                if (pocket.methodOfPayment == FeeType.PaymentInInstalments) {
                    if (paymentType.isSelected) {
                        // Only the selected instalment row gets this padding, with a separate
                        // dimension for the bottom edge.
                        paymentType.setPadding(
                            paymentType.context.resources.getDimensionPixelSize(R.dimen.pocket_item_padding),
                            paymentType.context.resources.getDimensionPixelSize(R.dimen.pocket_item_padding),
                            paymentType.context.resources.getDimensionPixelSize(R.dimen.pocket_item_padding),
                            paymentType.context.resources.getDimensionPixelSize(R.dimen.pocket_item_padding_bottom)
                        )
                        // The callback writes the chosen value into the pocket before passing that
                        // same object to onSelectedItem.
                        binding.instalmentSelector.setInstalments(
                            pocket.repaymentDeadlines,
                            pocket.purchaseDeadlinesSelected,
                            onSelectedInstalment = {
                                pocket.purchaseDeadlinesSelected = it.value
                                onSelectedItem.invoke(pocket)
                            })

                        binding.instalmentsContainer.visibility = View.VISIBLE

                    } else {
                        // Tapping an unselected instalment row moves the selection to it, and
                        // notifyDataSetChanged rebinds every row, so the old row loses its
                        // highlight and the new one shows its selector.
                        paymentType.setOnClickListener {
                            selectedPower = adapterPosition
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    // Pockets without instalments are reported at once, and selectedPower is left
                    // unchanged.
                    paymentType.setOnClickListener { onSelectedItem.invoke(pocket) }
                }
            }
        }

        /**
         * Any method of payment other than the three listed gets the fixed-fee icon.
         */
        fun resolveIcon(context: Context, flow: SendMoneyPocket) = ContextCompat.getDrawable(
            context,
            when (flow.methodOfPayment) {
                FeeType.FixedFee -> R.drawable.ic_fixed_fee
                FeeType.EndMonth -> R.drawable.ic_end_month
                FeeType.PaymentInInstalments -> R.drawable.ic_payment_in_instalments
                else -> R.drawable.ic_fixed_fee
            }
        )
    }
}
