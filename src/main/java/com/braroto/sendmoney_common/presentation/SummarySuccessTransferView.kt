/*
 * Shows the result of a completed transfer: two accounts at the top, a list of labelled rows below
 * and a detail button. Each of the three set*Content methods takes one kind of TransferOperation.
 * It binds that operation's origin and destination accounts, builds SuccessItem rows from its
 * fields and passes them through createItemViews into a new ActionAdapter. The layout is inflated
 * in init, before any lazily found child view is read.
 */
package com.braroto.sendmoney_common.presentation

import app.actions.ui.ActionAdapter
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelix.widgets.components.account.DoubleAccountView
import transfer.success.Callback
import app.options.TransferOption
import resources.LayoutIds
import resources.StringRes
import resources.ViewIds
import app.account2.SuccessItem
import app.transfer2.TransferOperation

/**
 * defStyleAttr is not passed to FrameLayout. It only serves as the theme wrapped around the
 * context for inflation, and defaults to the platform Theme style.
 */
class SummarySuccessTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.style.Theme,
) : FrameLayout(context, attrs) {

    /**
     * The lazy delegates put off findViewById until first use, which comes after the inflate call
     * in init.
     */
    private val doubleAccount: DoubleAccountView by lazy { findViewById(ViewIds.doubleAccount) }
    private val successRecyclerView: RecyclerView by lazy { findViewById(ViewIds.successRecyclerView) }
    private val buttonOperationDetail: View by lazy { findViewById(ViewIds.buttonOperationDetail) }

    /**
     * This is read on each click, so it can be set or replaced after construction. While it is
     * null, tapping the detail button does nothing.
     */
    var listener: Callback? = null

    init {
        inflate(ContextThemeWrapper(context, defStyleAttr), LayoutIds.summarySuccessTransferView, this)
        buttonOperationDetail.setOnClickListener { listener?.onCompleted() }
    }

    /**
     * Turns each SuccessItem into its own row view, inflated with no parent and wrapped as
     * TransferOption.Custom for ActionAdapter. If the layout lacks a title or subtitle view, that
     * text is skipped instead of failing.
     */
    private fun createItemViews(result: List<SuccessItem>) =
        result.map {
            val itemView = inflate(context, LayoutIds.summarySuccessItem, null).apply {
                findViewById<TextView?>(ViewIds.successItemTitle)?.text = it.title
                findViewById<TextView?>(ViewIds.successItemSubtitle)?.text = it.subtitle
            }
            TransferOption.Custom(itemView)
        }

    fun setSytezaContent(summarySuccessTransfer: TransferOperation.SytezaVO) {
        with(doubleAccount) {
            bindFirstAccount(summarySuccessTransfer.originAccount)
            bindSecondAccount(summarySuccessTransfer.destinationAccount)
            clearBackgrounds()
        }
        // Each call sets a new layout manager and adapter, so calling any set*Content method again
        // replaces the rows rather than adding to them.
        with(successRecyclerView) {
            layoutManager = LinearLayoutManager(context)

            val successItems = listOf(
                SuccessItem(
                    context.getString(StringRes.successViewConceptOf),
                    summarySuccessTransfer.concept
                )
            )
            adapter = ActionAdapter(createItemViews(successItems))
        }
    }

    fun setTransferContent(summarySuccessTransfer: TransferOperation.TransferVO) {
        with(doubleAccount) {
            bindFirstAccount(summarySuccessTransfer.originAccount)
            bindSecondAccount(summarySuccessTransfer.destinationAccount)
            clearBackgrounds()
        }
        with(successRecyclerView) {
            layoutManager = LinearLayoutManager(context)

            // This list is mutable because a schedule row may be appended below. Without
            // periodicSending, only the concept row is shown.
            val successItems = mutableListOf(
                SuccessItem(
                    context.getString(StringRes.successViewConceptOf),
                    summarySuccessTransfer.concept
                )
            )
            // Periodic transfers get an extra row describing their schedule
            summarySuccessTransfer.periodicSending?.let {
                // The schedule text depends on startDate. A startDate of 0L, or one that falls
                // today, uses the from-today string with the periodicity description and the end
                // date. For example, startDate = 0L gives that short form. Any other startDate
                // uses the longer string, which adds the formatted start date.
                successItems.add(
                    SuccessItem(
                        context.getString(StringRes.scheduledPeriodicShipments),
                        if (DateUtils.isToday(it.startDate) || it.startDate == 0L) {
                            context.getString(
                                StringRes.periodicShipmentsFromToday, it.periodicitySelected?.description, it.formattedEndDate
                            )
                        } else {
                            context.getString(
                                StringRes.periodicShipmentsWithStartDate,
                                it.periodicitySelected?.description,
                                it.formattedStartDate,
                                it.formattedEndDate,
                            )
                        }
                    )
                )
            }

            adapter = ActionAdapter(createItemViews(successItems))
        }
    }

    fun setTransferIxviRexContent(summarySuccessTransfer: TransferOperation.IxviRexVO) {
        with(doubleAccount) {
            bindFirstAccount(summarySuccessTransfer.originAccount)
            bindSecondAccount(summarySuccessTransfer.destinationAccount)
            clearBackgrounds()
        }
        with(successRecyclerView) {
            layoutManager = LinearLayoutManager(context)

            // IxviRex transfers show three rows in this order: the operation code converted to
            // text, the concept, then the available date.
            val successItems = listOf(
                SuccessItem(
                    context.getString(StringRes.successViewOperationCode),
                    summarySuccessTransfer.operationCode.toString()
                ),
                SuccessItem(
                    context.getString(StringRes.successViewConceptOf),
                    summarySuccessTransfer.concept
                ),
                SuccessItem(
                    context.getString(StringRes.successViewAvailable),
                    summarySuccessTransfer.availableDate
                ),
            )
            adapter = ActionAdapter(createItemViews(successItems))
        }
    }
}
