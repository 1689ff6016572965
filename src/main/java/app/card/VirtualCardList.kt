/*
 * Wraps a replaceable, nullable VirtualCard list with two optional strings.
 */
package app.card

data class VirtualCardList(
    val moreData: String? = null,
    val lessData: String? = null,
    var virtualCardList: List<VirtualCard>? = null,
)
