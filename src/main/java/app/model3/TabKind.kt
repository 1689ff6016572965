/*
 * Closed set of tab kinds, each passing its own icon id.
 */
package app.model3

import app.res2.IconIds

sealed class TabKind(iconId: Int){
    object DetailTab: TabKind(IconIds.ICON_2)
    object SummaryTab: TabKind(IconIds.ICON_3)
}
