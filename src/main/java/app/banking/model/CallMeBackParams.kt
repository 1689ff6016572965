/*
 * Optional call-me-back parameters; every field defaults to null, so any subset may be sent.
 */
package app.banking.model

import java.io.Serializable

data class CallMeBackParams(
    val cardNumber: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val apiId: String? = null,
    val codeOperation: String? = null
) : Serializable
