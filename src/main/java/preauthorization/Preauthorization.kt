package preauthorization

import app.preauthorize.PreauthorizeAccount

/**
 * The pre-approved credit offers that the login identification brings for the customer
 * (PREAUTORIZADO_CUENTA and PREAUTORIZADO_TARJETA): one on an account and one on a card, each
 * missing when the bank offers none.
 */
data class Preauthorization(
    val account: PreauthorizeAccount? = null,
    val card: PreauthorizeAccount? = null
) : java.io.Serializable {
    /** True when at least one offer came and the bank offers it. */
    val hasOffer: Boolean
        get() = listOfNotNull(account, card).any { it.isPreauthorized == true }
}
