/*
 * Shows loan states in a RecyclerView and forwards item clicks to the callback. The type returned
 * by getItemViewType is what onCreateViewHolder receives to pick the holder.
 */
package app.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.accounts.summary.LoanState
import app.ui.base.BaseViewHolder
import app.loan.ui.ItemViewHolder
import app.loan.ui.LoanItemViewHolder
import app.resources9.ViewTypes

class ItemAdapter(
    private val dataList: List<LoanState>,
    private val onItemClick: (loan: LoanState) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder<LoanState>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<LoanState>, position: Int) {
        holder.bind(dataList[position]) {
            onItemClick(it)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * This when must cover every LoanState subtype, so a new subtype needs a branch here.
     */
    override fun getItemViewType(position: Int): Int = when(dataList[position]) {
        is LoanState.LoanDetail -> ViewTypes.loanDetail
        is LoanState.NewLoan -> ViewTypes.newLoan
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LoanState> =
        if (viewType == ViewTypes.newLoan)
            /**
             * Any view type other than newLoan gets a LoanItemViewHolder.
             */
            ItemViewHolder(parent)
        else
            LoanItemViewHolder(parent)

}
