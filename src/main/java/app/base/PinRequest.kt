/*
 * Holds a PIN request; sessionId and signature default to null.
 */
package app.base

class PinRequest(

    val pin: String,

    val variant: String,

    val platform: String,

    val terminalUuid: String,

    val sessionId: String? = null,

    val signature: String? = null
)
