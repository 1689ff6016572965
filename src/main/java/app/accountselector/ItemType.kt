/*
 * Marks whether a selector entry is a card or an account.
 */
package app.accountselector

enum class ItemType { CARD, ACCOUNT }
