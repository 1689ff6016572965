/*
 * A FrameLayout that renders the summary of a completed operation. The constructor inflates the
 * layout, and the child views are looked up lazily on first use. Each set method takes one
 * OperationVO subtype, binds origin and destination into the DoubleAccountView, and, except for
 * plan contributions, fills the RecyclerView with title/subtitle rows. Those rows come from
 * buildItems, which inflates one row view per SuccessItem and wraps it for ActionAdapter. The
 * operation-detail button reports to listener.onCompleted.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import account.Account
import app.account2.AccountCardStyle
import app.actions.ui.ActionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelix.widgets.components.account.DoubleAccountView
import app.options.TransferOption.Custom as Item
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.resources4.ViewIds
import app.success.SuccessItem
import app.success.SummaryListener
import app.success.OperationVO as SummarySuccess

class SummarySuccessView : FrameLayout {

    /**
     * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that layout
     * inflation uses. defStyle only themes the inflation through a ContextThemeWrapper; super
     * receives just context and attrs.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.style.Theme
    ) : super(context, attrs) {
        inflate(ContextThemeWrapper(context, defStyle), LayoutIds.view_summary_success, this)
        // Reading buttonOperationDetail here is safe only because inflate ran first; with no
        // listener set, the click does nothing.
        buttonOperationDetail.setOnClickListener {
            listener?.onCompleted()
        }
    }

    /**
     * Null when the context is not an AppCompatActivity, for example a wrapped context.
     */
    private val activity = context as? AppCompatActivity

    private val successTransfer by lazy {
        findViewById<View>(ViewIds.success_transfer)
    }

    private val buttonOperationDetail by lazy {
        findViewById<View>(ViewIds.button_operation_detail)
    }

    private val doubleAccount: DoubleAccountView by lazy {
        findViewById<DoubleAccountView>(ViewIds.double_account)
    }

    private val successRecyclerView by lazy {
        findViewById<RecyclerView>(ViewIds.success_recycler_view)
    }

    var listener: SummaryListener? = null

    /**
     * Row order follows the input list, and an empty list gives no rows. Each row is inflated with
     * the activity-cast context, without a parent, and its title and subtitle TextViews are filled
     * if present.
     */
    fun buildItems(summaryItems: List<SuccessItem>): List<Item> {
        val items = ArrayList<Item>(summaryItems.size)
        summaryItems.forEach {
            val view = inflate(activity, LayoutIds.item_success_summary, null)
            view.findViewById<TextView?>(ViewIds.item_title)?.text = it.title
            view.findViewById<TextView?>(ViewIds.item_subtitle)?.text = it.subtitle
            items.add(Item(view))
        }
        return items
    }

    fun hideSuccessTransfer() {
        // GONE also removes the view from layout, not only from sight.
        successTransfer.visibility = View.GONE
    }

    /**
     * A null origin or destination leaves whatever that side was bound to before. The list gets a
     * single "concept" row.
     */
    fun setSytezaContent(summarySuccess: SummarySuccess.SytezaVO) {
        doubleAccount.apply {
            summarySuccess.originAccount?.let { bindFirstAccount(it) }
            summarySuccess.destinationAccount?.let { bindSecondAccount(it) }
            clearBackgrounds()
        }
        successRecyclerView.apply {
            // Each set call installs a fresh layout manager and adapter, replacing any rows from a
            // previous call.
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = ActionAdapter(
                buildItems(
                    listOf(
                        SuccessItem(
                            context.getString(StringIds.success_view_concept_of),
                            summarySuccess.concept
                        )
                    )
                )
            )
        }
    }

    /**
     * Both accounts are bound unconditionally, and the list is reset to an empty adapter so
     * earlier rows disappear.
     */
    fun setPaymentReceiptVO(summarySuccess: SummarySuccess.PaymentReceiptVO) {
        doubleAccount.apply {
            bindFirstAccount(summarySuccess.originAccount)
            bindSecondAccount(summarySuccess.destinationPaymentReceipt)
            clearBackgrounds()
        }
        successRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = ActionAdapter(buildItems(emptyList()))
        }
    }

    /**
     * The destination is built as an unselected, default-styled Account titled with a fixed string
     * and subtitled with the plan name. The RecyclerView is not touched, so it keeps any adapter
     * set earlier.
     */
    fun setPlanContributionView(summarySuccess: SummarySuccess.PlanContributionVO) {
        doubleAccount.apply {
            bindFirstAccount(summarySuccess.originAccount)
            bindSecondAccount(
                Account(
                    title = context.getString(StringIds.plan_contribution_destination),
                    subtitle = summarySuccess.planName,
                    isSelected = false,
                    cardStyle = AccountCardStyle.Style.DEFAULT
                )
            )
            clearBackgrounds()
        }
    }

    /**
     * Same layout as setSytezaContent: optional accounts plus a single concept row.
     */
    fun setTransferContent(summarySuccess: SummarySuccess.TransferVO) {
        doubleAccount.apply {
            summarySuccess.originAccount?.let { bindFirstAccount(it) }
            summarySuccess.destinationAccount?.let { bindSecondAccount(it) }
            clearBackgrounds()
        }
        successRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = ActionAdapter(
                buildItems(
                    mutableListOf(
                        SuccessItem(
                            context.getString(StringIds.success_view_concept_of),
                            summarySuccess.concept
                        )
                    )
                )
            )
        }
    }

    /**
     * Builds three rows in this order: operation code (converted with toString), concept, and
     * available date.
     */
    fun setTransferIxviRexContent(summarySuccess: SummarySuccess.IxviRexVO) {
        doubleAccount.apply {
            summarySuccess.originAccount?.let { bindFirstAccount(it) }
            summarySuccess.destinationAccount?.let { bindSecondAccount(it) }
            clearBackgrounds()
        }
        successRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = ActionAdapter(
                buildItems(
                    listOf(
                        SuccessItem(
                            context.getString(StringIds.success_view_operation_code),
                            summarySuccess.operationCode.toString()
                        ),
                        SuccessItem(
                            context.getString(StringIds.success_view_concept_of),
                            summarySuccess.concept
                        ),
                        SuccessItem(
                            context.getString(StringIds.success_view_available),
                            summarySuccess.availableDate
                        )
                    )
                )
            )
        }
    }
}
