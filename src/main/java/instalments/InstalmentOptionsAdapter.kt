/*
 * Lists payment pockets as selectable option rows. On each bind, PocketViewHolder gets the pocket
 * for its row and the constructor's selected pocket. render builds the amount display through the
 * view model. For enabled pockets only, it also wires callbacks that change the pocket and report
 * back through the constructor lambdas. selectedIndex is the shared state: taps change it, and a
 * row is checked when the index equals its own position.
 */
package instalments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.model.PocketVO
import app.ids.LayoutIds
import app.ids.ViewIds
import app.offer.Instalment
import app.util2.formatAmountWithCurrency
import com.braroto.drarivan.presentation.views.quavira.QuaviRaPaymentOptionView
import java.util.Locale
import payment.model.InstalmentType
import selrelio.viewmodel.QuaviRaViewModel

class InstalmentOptionsAdapter(
    private val items: List<PocketVO>,
    private val selectedItem: PocketVO?,
    selectedIndex: Int?,
    val onSelectedItem: (PocketVO) -> Unit,
    val onAmortizeClick: ((PocketVO) -> Unit)?,
    val onInstalmentChanged: (PocketVO) -> Unit,
    val currencyLocale: Locale,
    private val viewModel: QuaviRaViewModel
) : RecyclerView.Adapter<InstalmentOptionsAdapter.PocketViewHolder>() {

    /**
     * A null constructor index becomes -1, so no row starts checked, and every assignment rebinds
     * all rows.
     */
    var selectedIndex: Int = selectedIndex ?: -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PocketViewHolder, position: Int) {
        // Every row gets the same selectedItem, which supplies the initial method of payment for
        // comparison.
        holder.bind(items[position], selectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PocketViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.instalmentOption, parent, false)
        return PocketViewHolder(view, viewModel)
    }

    inner class PocketViewHolder(
        val view: View,
        val mViewModel: QuaviRaViewModel
    ) :
        RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder on the first render and reused on later rebinds.
         */
        private val paymentOptionView: QuaviRaPaymentOptionView by lazy {
            view.findViewById(ViewIds.resourceId)
        }

        private lateinit var vo: PocketVO
        private var selectedPocket: PocketVO? = null

        fun bind(selectedPocketVO: PocketVO, selectedPocket: PocketVO?) {
            this.vo = selectedPocketVO
            this.selectedPocket = selectedPocket

            render()
        }

        fun render() {
            // When the view model returns no description, configPaymentAmount is set to null.
            paymentOptionView.configPaymentAmount = mViewModel.buildPocketDescription(vo)?.let {
                QuaviRaPaymentOptionView.AmountVO(
                    amount = formatAmountWithCurrency(
                        currencyLocale,
                        mViewModel.buildPocketAmount(vo),
                        vo.currencyHost
                    ),
                    amountTag = it,
                    amountCents = when (vo.methodOfPayment) {
                        // Instalment payments show the computed amount; every other payment type
                        // shows the arranged amount (in cents).
                        InstalmentType.PaymentInInstalments -> mViewModel.buildPocketAmount(vo)
                        else -> vo.amountDisposedCents
                    },
                    currentMethodOfPayment = vo.methodOfPayment,
                    initialMethodOfPayment = selectedPocket?.methodOfPayment
                )
            }

            // Runs before the pocket is handed to the view, so a zero instalment has already been
            // replaced.
            applyDefaultInstalment()
            paymentOptionView.pocket = vo
            paymentOptionView.active = vo.isEnabled
            if (vo.isEnabled) {
                // Picking an instalment stores it and recomputes actualFeeCents. It refreshes the
                // amount only when that fee is not null, then notifies the listener.
                paymentOptionView.onInstalmentSelected = { instalment ->
                    vo.instalment = instalment
                    vo.actualFeeCents = mViewModel.buildPocketAmount(vo)

                    vo.actualFeeCents?.also {
                        paymentOptionView.configPaymentAmount =
                            mViewModel.buildPaymentOption(it, vo)
                    }

                    onInstalmentChanged.invoke(vo)
                }

                // Tapping the row that is already checked does nothing; otherwise the listener
                // runs before the new index is stored.
                paymentOptionView.onClick = {
                    if (selectedIndex != adapterPosition) {
                        onSelectedItem.invoke(vo)
                        // The selectedIndex setter already triggers a full rebind, so every row
                        // re-evaluates its checked state.
                        selectedIndex = adapterPosition
                        notifyDataSetChanged()
                    }
                }

                paymentOptionView.onClickAmortize = {
                    onAmortizeClick?.invoke(vo)
                }
            }
            // Set for disabled rows too, from the adapter-wide selectedIndex, after the listeners
            // are wired.
            paymentOptionView.checked = selectedIndex == adapterPosition
        }

        // An instalment count of zero falls back to 9 instalments.
        fun applyDefaultInstalment() {
            // A null instalment is left unchanged.
            if (vo.instalment?.value == 0) vo.instalment = Instalment(9)
        }
    }
}
