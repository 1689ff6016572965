/*
 * Feeds a RecyclerView with one flat list in which formatted month header strings are interleaved
 * with movement models, and gives each row type its own binding and view holder. insertHeaders
 * walks movementVOs and appends to items, the list that every count, view-type and bind call
 * reads. lastHeader carries the last emitted header across calls, so the same header text is never
 * added twice in a row. Clicks on account and card rows become a MovementCallback carrying the
 * icon view and an identifier, which is passed to onClickMovement.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.MovementsBaseBinding as ItemAccountMovementBinding
import app.binding.shared.MovementRowBaseBinding as ItemCardMovementBinding
import app.binding.shared.SingleTextBinding as ItemHeaderMovementBinding
import app.concept.ExpandedMovementViewHolder
import app.concept.GroupDateViewHolder
import app.concept.MovementModels
import app.concept.MovementModels.AccountMovementVO as AccountMovement
import app.concept.MovementModels.BlockMovementVO as BlockMovement
import app.concept.MovementModels.CardMovementVO as CardMovement
import app.concept.MovementModels.PlanMovementVO as PlanMovement
import app.concept.MovementBasicViewHolder
import app.concept.MovementCallback
import app.concept.MovementDetailViewHolder
import app.concept.MovementViewHolder
import app.date.DateFormatter
import app.util2.MovementFormatter
import java.util.Locale

class MovementAdapter(
    val context: Context,
    movementList: List<MovementModels> = mutableListOf(),
    val locale: Locale,
    val currencyLocale: Locale,
    val onClickMovement: (MovementCallback) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source read by insertHeaders; setMovements replaces it, but items reflects the new list only
     * once insertHeaders has run.
     */
    var movementVOs: List<MovementModels> = movementList

    /**
     * Mixes String headers with movement rows; getItemViewType throws for any other type, so
     * nothing else may be added here.
     */
    val items: MutableList<Any> = mutableListOf()
    /**
     * Text of the most recently added header, compared in addDateHeader to suppress repeats; only
     * clearItems resets it.
     */
    private var lastHeader: String = ""

    init {
        // Runs once at construction, so an initial list is shown with its headers already in
        // place.
        insertHeaders()
    }

    // Adds a month header before card and account movements when the month changes
    internal fun insertHeaders() {
        // Example: account on Jan 5, account on Jan 20, card on Feb 2 gives items of January
        // header, account, account, February header, card.
        movementVOs.forEachIndexed { index, item ->
            when {
                // For later card or account rows, the previous entry's timestamp is used only when
                // that entry is an account movement; otherwise the safe cast passes null to
                // isSameMonth.
                index > 0 && item is CardMovement && !DateFormatter.isSameMonth(
                    (movementVOs[index-1] as? AccountMovement)?.opTimeStamp,
                    item.opTimeStamp
                )-> addDateHeader(item.opTimeStamp)
                // The first element gets a header whenever it is a card or account movement.
                index <= 0 && item is CardMovement -> addDateHeader(item.opTimeStamp)

                index > 0 && item is AccountMovement && !DateFormatter.isSameMonth(
                    (movementVOs[index-1] as? AccountMovement)?.opTimeStamp,
                    item.opTimeStamp
                ) -> addDateHeader(item.opTimeStamp)

                index <= 0 && item is AccountMovement -> addDateHeader(item.opTimeStamp)
                else -> {}
            }

            // Every movement is appended, including block and plan rows, which never trigger a
            // header themselves.
            items.add(item)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Returns the ordinal of the private enum; onCreateViewHolder maps the same ordinals back to
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is CardMovement -> MovementType.MOVEMENT_CARD.ordinal
            item is AccountMovement -> MovementType.MOVEMENT_ACCOUNT.ordinal
            item is BlockMovement -> MovementType.MOVEMENT_BLOCK.ordinal
            item is PlanMovement -> MovementType.MOVEMENT_PLAN.ordinal
            item is String -> MovementType.HEADER.ordinal
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    private fun addDateHeader(timestamp: Long) {
        // A null result from the formatter becomes an empty string, and the first letter is
        // capitalized using the adapter's locale.
        val date = MovementFormatter.formatHeaderDate(context, timestamp).orEmpty().capitalize(locale)
        if (lastHeader != date) {
            items.add(date)
            this.lastHeader = date
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        lastHeader = ""
        // Every row is dropped at once, so a full refresh is signalled instead of a ranged
        // removal.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMovements(movementVOList : List<MovementModels>){
        this.movementVOs = movementVOList
        // items is not cleared here, so the new rows are appended after the existing ones; calling
        // clearItems first shows only the new list.
        insertHeaders()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            viewType == MovementType.HEADER.ordinal -> {
                val binding = ItemHeaderMovementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GroupDateViewHolder(binding)
            }
            viewType == MovementType.MOVEMENT_ACCOUNT.ordinal -> {
                val binding =
                    ItemAccountMovementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Account rows report the icon view plus the uuid or movementKey of the clicked
                // model, and null for any other model type.
                return MovementViewHolder(binding, locale, currencyLocale) { movementVO ->
                    onClickMovement(
                        MovementCallback(
                            view = binding.movementRow.cvContainerIcon,
                            identifier = when (movementVO) {
                                is AccountMovement -> movementVO.uuid
                                is CardMovement -> movementVO.movementKey
                                else -> null
                            }
                        )
                    )
                }
            }
            viewType == MovementType.MOVEMENT_CARD.ordinal -> {
                val binding =
                    ItemCardMovementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ExpandedMovementViewHolder(binding, locale, currencyLocale) { movementVO ->
                    onClickMovement(
                        MovementCallback(
                            view = binding.movementRow.cvContainerIcon,
                            identifier = when (movementVO) {
                                is AccountMovement -> movementVO.uuid
                                is CardMovement -> movementVO.movementKey
                                else -> null
                            }
                        )
                    )
                }
            }
            viewType == MovementType.MOVEMENT_BLOCK.ordinal -> {
                val binding =
                    ItemAccountMovementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Block rows report a MovementCallback built entirely from its default arguments.
                return MovementDetailViewHolder(binding, locale, currencyLocale) {
                    onClickMovement(MovementCallback())
                }
            }
            viewType == MovementType.MOVEMENT_PLAN.ordinal -> {
                val binding =
                    ItemAccountMovementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Plan rows get the shared no-op click handler.
                return MovementBasicViewHolder(binding, locale, currencyLocale, EmptyMovementClick)
            }
            else -> {
                // Reached only for a view type that getItemViewType never returns.
                throw IllegalStateException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created from this position's view type, which
        // pairs every holder with exactly one model class.
        when (holder) {
            is GroupDateViewHolder -> holder.setMonth(items[position] as String)
            is ExpandedMovementViewHolder -> holder.setMovement(items[position] as CardMovement, isLastItem(position))
            is MovementViewHolder -> holder.bind(items[position] as AccountMovement, isLastItem(position))
            is MovementDetailViewHolder -> holder.bind(items[position] as BlockMovement, isLastItem(position))
            is MovementBasicViewHolder -> holder.bind(items[position] as PlanMovement, isLastItem(position))
        }
    }

    /**
     * itemCount includes header rows, so this is true only for the final entry of items.
     */
    private fun isLastItem(position: Int): Boolean = position == itemCount - 1

    private enum class MovementType {
        HEADER,
        MOVEMENT_CARD,
        MOVEMENT_ACCOUNT,
        MOVEMENT_BLOCK,
        MOVEMENT_PLAN
    }

    /**
     * One shared instance serves every plan row and ignores the click.
     */
    private object EmptyMovementClick : (MovementModels) -> Unit {
        override fun invoke(movementVO: MovementModels) {}
    }
}
