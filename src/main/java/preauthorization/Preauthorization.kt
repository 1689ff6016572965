package preauthorization

import com.braroto.android_gp_manager.data.model.bankobjects.preauthorize.PreauthorizeDTO

/**
 * The pre-approved credit offers that the login identification brings for the customer
 * (PREAUTORIZADO_CUENTA and PREAUTORIZADO_TARJETA): one on an account and one on a card, each
 * missing when the bank offers none.
 */
data class Preauthorization(
    val account: PreauthorizeDTO? = null,
    val card: PreauthorizeDTO? = null
) {
    /** True when at least one offer came and its advertising flag is set ("S"/"true"). */
    val hasOffer: Boolean
        get() = listOfNotNull(account, card).any { it.showAdvertising.equals("S", true) || it.showAdvertising.toBoolean() }
}
