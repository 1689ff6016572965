package app.warning

import java.io.Serializable

/**
 * A notice that comes with a product (an account, a direct debit): its text, and an icon given by
 * name or by URL. Direct debits and their VOs carry it, so it is Serializable.
 */
data class Warning(
    val icon: String? = null,
    val urlIMage: String? = null,
    val text: String
) : Serializable
