/*
 * Exposes the accept and customize choices as singleton options carrying their parameter strings.
 */
package app.consent

sealed class ConsentOption(val value: String) {
    object Accept : ConsentOption(ConsentChoice.ACCEPT.params)
    object Customize : ConsentOption(ConsentChoice.CUSTOMIZE.params)
}
