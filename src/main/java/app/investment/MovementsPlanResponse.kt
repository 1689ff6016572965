/*
 * Serializable response holding a sequence id and movement plans, both nullable.
 */
package app.investment

import java.io.Serializable

data class MovementsPlanResponse(
    val sequenceId: String? = null,
    val movements: List<MovementPlan>? = null
) : Serializable
