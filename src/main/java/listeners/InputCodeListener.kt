package listeners

/**
 * Told by a code input once all its cells are filled (onCodeEntered) or it is cleared; the code
 * input's listener ([pin.InputCodeListener]) under the form the provisioning code step calls.
 */
interface InputCodeListener : pin.InputCodeListener {
    fun onCodeEntered(code: String)

    override fun onCodeComplete(code: String) = onCodeEntered(code)
}
