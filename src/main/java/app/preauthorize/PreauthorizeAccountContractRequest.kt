/*
 * Serializable value for a preauthorization request: a simulation id, with amounts, months and
 * limits as strings, plus nullable life-insurance data.
 */
package app.preauthorize

import java.io.Serializable

data class PreauthorizeAccountContractRequest(
    val idSimulation: String,
    val amountCents: String,
    val numMonth: String,
    val limitMaxCents: String,
    val shareMaxCents: String,
    val shareAproxCents: String,
    val insuranceLife: Boolean? = false,
    val amountInsurance: String?
) : Serializable
