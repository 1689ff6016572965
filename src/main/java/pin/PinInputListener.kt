package pin

/**
 * Listener of a code input in the form the change-email confirmation screen writes it: given the
 * code once all its cells are filled ([onCodeEntered]), and told when the cells are cleared.
 */
interface PinInputListener : InputCodeListener {
    fun onCodeEntered(code: String)

    override fun onCodeComplete(code: String) = onCodeEntered(code)
}
