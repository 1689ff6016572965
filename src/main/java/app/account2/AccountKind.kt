/*
 * Names the two kinds of account entry: card and account.
 */
package app.account2

enum class AccountKind {
    CARD, ACCOUNT
}
