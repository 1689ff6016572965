/*
 * Draws one expandable market section card for a Holding and nests an InvestmentsAdapter inside it
 * for the holding's items. bind stores the holding, locale and callbacks in fields, then builds
 * the nested list and fills the card, so the click lambdas read state from the latest bind.
 * Tapping the card of an enabled holding expands it by disabling the holding and showing the list;
 * otherwise the tap opens the first nested item. Tapping the market label goes to the stock or
 * fund callback, depending on the holding's subtype.
 */
package app.investments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.InvestmentsListItemBinding
import app.investments.portfolio.Holding
import app.investments.portfolio.Item
import app.resourceids3.ChevronIds
import app.resourceids3.DimenIds
import app.util2.SpanFormatter
import app.util2.formatAmountWithCurrency
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class MarketSectionViewHolder(
    private val binding: InvestmentsListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These lateinit fields are set only in bind, and reading one before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: Holding
    private lateinit var currencyLocale: Locale
    lateinit var onClickItem: (Item) -> Unit
    lateinit var onClickMarketFunds: () -> Unit
    lateinit var onClickMarketStocks: () -> Unit

    fun bind(
        itemVO: Holding,
        currencyLocale: Locale,
        onClickItem: (Item) -> Unit,
        onClickMarketFunds: () -> Unit,
        onClickMarketStocks: () -> Unit
    ) {
        this.item = itemVO
        this.currencyLocale = currencyLocale
        this.onClickItem = onClickItem
        this.onClickMarketFunds = onClickMarketFunds
        this.onClickMarketStocks = onClickMarketStocks

        // renderList has to run after the field assignments because it passes onClickItem into the
        // nested adapter.
        renderList()
        renderDetails()
    }

    private fun renderDetails() {
        binding.root.apply {
            // A holding with limit 0 hides the whole card, which matches the EMPTY view type that
            // MarketSectionsAdapter gives it.
            visibility = if (item.limit == 0) View.GONE else View.VISIBLE

            context.apply {
                binding.apply {
                    textMarket.visibility = if (item.visible) View.VISIBLE else View.GONE
                    textMarket.text = resources.getString(item.level)
                    // The safe calls let cents and code be null, and the decimal separator comes
                    // from the same locale used to format the amount, so the two agree.
                    textAmount.text = SpanFormatter.applySizeSpans(
                        context, formatAmountWithCurrency(
                            currencyLocale,
                            item.amount?.cents,
                            item.amount?.code
                        ), DecimalFormatSymbols.getInstance(currencyLocale).decimalSeparator,
                        currencyLocale, DimenIds.spacingSmall, DimenIds.spacingLarge
                    )

                    card.onClickListener = {
                        if (item.enabled) {
                            // Once enabled is cleared, the next tap takes the else branch instead
                            // of expanding again.
                            item.setEnabled(false)
                            imageChevron.visibility = View.GONE
                            recycler.visibility = View.VISIBLE
                            card.apply {
                                isClickable = false
                                isFocusable = false
                            }
                        } else item.items?.getOrNull(0)?.let { onClickItem(it) }
                    }

                    textMarket.setOnClickListener {
                        if (item is Holding.Stock) onClickMarketStocks()
                        else if (item is Holding.Fund) onClickMarketFunds()
                    }

                    iconStart.setImageDrawable(ContextCompat.getDrawable(context, item.rank))
                    textTitle.text = resources.getString(item.scale)
                    // limit both picks the plural form and fills the format argument, so a limit
                    // of 3 selects the form for 3 and shows 3.
                    textSubtitle.text = resources.getQuantityString(item.weight, item.limit, item.limit)

                    // Enabled holdings show the bottom chevron and all others show the right one.
                    if (item.enabled) updateChevron(ChevronPosition.BOTTOM)
                    else updateChevron(ChevronPosition.RIGHT)
                }
            }
        }
    }

    private fun renderList() {
        // When items is null no adapter is attached, and the nested recycler stays empty.
        item.items?.let {
            val adapter = InvestmentsAdapter(it, onClickItem)
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
        }
    }

    private fun updateChevron(position: ChevronPosition) {
        binding.imageChevron.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                when (position) {
                    ChevronPosition.RIGHT -> ChevronIds.chevronRight
                    ChevronPosition.BOTTOM -> ChevronIds.chevronBottom
                }
            )
        )
    }

    internal enum class ChevronPosition {
        RIGHT, BOTTOM
    }
}
