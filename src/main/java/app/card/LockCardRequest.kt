package app.card

/**
 * Every field is nullable and defaults to null, so a request can start empty and be filled field
 * by field.
 */
data class LockCardRequest(

    /**
     * Número del medio de disposición.
     */
    var cardNumber: String? = null,

    /**
     * Tipo motivo de bloqueo del medio de disposición.
     */
    var reason: String? = null,

    /**
     * Indica el estado actual del plástico.
     */
    var duplicate: String? = null,

    /**
     * Campo libre para aclarar una observación con respecto a la causa del bloqueo.
     */
    var note: String? = null
)
