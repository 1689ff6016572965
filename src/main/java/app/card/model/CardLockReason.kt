/*
 * Lock reasons for a card, each paired with a fixed string code.
 */
package app.card.model

enum class CardLockReason(val value: String) {
    LOST("1"), STOLEN("2")
}
