/*
 * Actions a call-me-back request can carry; each sends its value string, not its name.
 */
package app.banking.model

enum class CallMeBackAction(val value: String) {
    CARD_LIMIT("TARJETA_LIMITE"),
    CALL_ME_BACK("CALL_ME_BACK")
}
