package app.card

import java.io.Serializable

/**
 * Tipo de transición posible para la tarjeta.
 */
sealed class CardAction : Serializable {

    /**
     * These objects hold no state. Prefer is checks, since Java deserialization may produce a
     * separate instance.
     */
    object Block : CardAction()
    object Unblock : CardAction()
    object Cancel : CardAction()
    object Activate : CardAction()
    object Reset : CardAction()
}
