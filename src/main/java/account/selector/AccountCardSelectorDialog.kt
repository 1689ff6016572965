package account.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.ui.base.BaseBottomSheetFragment
import java.util.Locale

/**
 * A sheet listing the accounts and cards of [accountCardSelectorVO] under [title], in rows of [AccountCardAdapter];
 * the one tapped is handed to [onSelected] and the sheet closes. The preselected item is marked as selected.
 * [selectorType] tells whether the list holds the origins (FROM) or the destinations (TO) of an operation.
 */
class AccountCardSelectorDialog(
    private val title: String = "",
    private val accountCardSelectorVO: AccountCardSelectorVO = AccountCardSelectorVO(emptyList()),
    private val selectorType: Type = Type.FROM,
    private val onSelected: (AccountCardSelectorItem) -> Unit = {}
) : BaseBottomSheetFragment() {

    /** The sheet of the origins, with the handler under the name the flat-rate screen passes it by. */
    constructor(
        title: String,
        accountCardSelectorVO: AccountCardSelectorVO,
        onAccountCardSelected: (AccountCardSelectorItem) -> Unit
    ) : this(title, accountCardSelectorVO, Type.FROM, onAccountCardSelected)

    enum class Type { FROM, TO }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply { text = title })
        list.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AccountCardAdapter(accountCardSelectorVO.dataList, accountCardSelectorVO.preSelectedItem,
                Locale.getDefault(), AccountCardSelector.PlanItemVO.valueOf(selectorType.name)) { item ->
                onSelected(item)
                dismiss()
            }
        })
        return list
    }
}
