/*
 * Serializable instalment count whose period unit defaults to months.
 */
package app.offer

import java.io.Serializable

data class Instalment(
    val value: Int,
    val type: PeriodUnit = PeriodUnit.MONTHS
) : Serializable
