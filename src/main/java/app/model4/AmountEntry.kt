/*
 * Serializable amount-and-id record whose two boolean flags default to true.
 */
package app.model4

import java.io.Serializable

class AmountEntry (
    val amount: String,
    val id: String,
    val enabled: Boolean = true,
    val primary: Boolean = true
) : Serializable
