/*
 * Holds one on/off policy's activation dates, status, active-day counts and amounts as a
 * Serializable value that can be passed whole, with empty() giving a neutral starting instance.
 */
package app.insurance2

import app.offer.Amount
import java.io.Serializable
import java.util.Date

data class InsuranceOnOffData(
    val dateLastActivation: Date?,
    val dateLastDeactivation: Date?,
    val dateProtectedUntil: Date?,
    val status: PolicyStatus,
    val activeDaysCurrentMonth: Long,
    val activeDaysLastMonth: Long,
    val activeDaysLastYear: Long,
    val dailyCost: Amount?,
    val insuredCapital: Amount?,
    val amountLastMonth: Amount?,
    val onOffDetails: InsuranceOnOffDetails?
) : Serializable {
    /** The details (beneficiaries and calendar) under the name the on/off detail screen reads them by. */
    val value: InsuranceOnOffDetails?
        get() = onOffDetails

    companion object {
        /**
         * Neutral instance: status APAGADO, the same fallback PolicyStatus.parse gives for unknown
         * input, every day count zero, and every date, amount and detail null.
         */
        fun empty(): InsuranceOnOffData {
            return InsuranceOnOffData(
                dateLastActivation = null,
                dateLastDeactivation = null,
                dateProtectedUntil = null,
                status = PolicyStatus.APAGADO,
                activeDaysCurrentMonth = 0,
                activeDaysLastMonth = 0,
                activeDaysLastYear = 0,
                dailyCost = null,
                insuredCapital = null,
                amountLastMonth = null,
                onOffDetails = null
            )
        }
    }
}
