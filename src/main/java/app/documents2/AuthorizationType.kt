/*
 * Lists the two authorization kinds: signing and preauthorizing.
 */
package app.documents2

enum class AuthorizationType {
    SIGN,
    PREAUTHORIZE,
}
