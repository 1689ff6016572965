/*
 * Bundles the selectable entries with an optional preselected one; both properties are mutable, so
 * either can be replaced after creation.
 */
package app.accountselector

import java.io.Serializable

data class AccountCardSelectorVO(var dataList: List<AccountCardSelectorItem>,
                                 var preSelectedItem: AccountCardSelectorItem? = null
) : Serializable
