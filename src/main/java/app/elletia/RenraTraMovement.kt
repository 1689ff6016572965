/*
 * Immutable movement row whose date may be null and whose amount is kept as text.
 */
package app.elletia

import java.util.Date
import resources.StringResources

data class RenraTraMovement(
    val collectionKey: String,
    val title: String,
    val date: Date?,
    val amount: String,
    val selected: Boolean,
    val dateFormat: Int = StringResources.defaultDateFormat
) {

    /**
     * The custom text output labels the row RenraTraMovementVO.
     */
    override fun toString() = "RenraTraMovementVO(collectionKey=$collectionKey, title=$title, date=$date, amount=$amount, selected=$selected, dateFormat=$dateFormat)"
}
