/*
 * Serializable holder for optional stocks, funds and plans.
 */
package app.portfolio

import java.io.Serializable

data class Investments(
    val stocks: Stocks? = null,
    val funds: Funds? = null,
    val plans: Plans? = null,
) : Serializable
