package account.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.ui.base.BaseBottomSheetFragment

/**
 * A sheet listing the accounts and cards of [accountCardSelectorVO] under [title]; the one tapped
 * is handed to [onSelected] and the sheet closes. The preselected item is marked as selected.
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
        accountCardSelectorVO.dataList.forEach { item ->
            list.addView(TextView(context).apply {
                text = item.alias
                isSelected = item == accountCardSelectorVO.preSelectedItem
                setOnClickListener {
                    onSelected(item)
                    dismiss()
                }
            })
        }
        return list
    }
}
