/*
 * Holds a movement detail header: concept, amounts before and after a change, numeric and long
 * type, and a ProductType state.
 */
package movement2

import product.ProductType

data class MovementDetailHeader2(
        var concept: String? = null,
        val amount: String? = null,
        val amountAfterChange: String? = null,

        var typeNum: Int? = null,

        var typeLarge: String? = null,
        var stateVO: ProductType? = null) {


    /**
     * The printed label is MovementDetailHeaderVO, not this class's name.
     */
    override fun toString(): String {
        return "MovementDetailHeaderVO(" +
                "concept=$concept, " +
                "amount=$amount, " +
                "amountAfterChange=$amountAfterChange, " +
                "typeNum=$typeNum, " +
                "typeLarge=$typeLarge, " +
                "stateVO=$stateVO" +
                ")"
    }
}
