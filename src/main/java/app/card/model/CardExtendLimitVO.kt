package app.card.model

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import payment.model.ExtendLimitCardInit
import java.io.Serializable

/**
 * Contiene:
 *    - cardModel (Objeto necesario para saber que tarjeta es)
 *    - extendLimitCardInit
 *    - newLimit (Nuevo limite para esa tarjeta)
 */
data class CardExtendLimitVO(
    var isTurningOnOff: Boolean? = true,
    var isActivated: Boolean? = true,
    val cardModel: CardModel,
    val extendLimitCardInit: ExtendLimitCardInit,
    var newLimit: Long = 0L,
) : Serializable
