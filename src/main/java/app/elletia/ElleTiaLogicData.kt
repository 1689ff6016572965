/*
 * Mutable, serializable holder for a movement-selection flow that starts with an empty selection,
 * the current statement and installment zero.
 */
package app.elletia

import java.io.Serializable
import statement.RenraTraMovementsResponse
import statement.StatementType

data class ElleTiaLogicData(
    var movementSelectedList: MutableSet<String> = mutableSetOf(),
    var cardStatementType: StatementType = StatementType.CURRENT_STATEMENT,
    var installmentNumber: Int = 0,
    var response: RenraTraMovementsResponse? = null,
) : Serializable {

    /**
     * Replaces the generated data-class text and prints under the name ElleTiaLogicDataVO.
     */
    override fun toString() = "ElleTiaLogicDataVO(movementSelectedList=$movementSelectedList, cardStatementType=$cardStatementType, installmentNumber=$installmentNumber, response=$response)"
}
