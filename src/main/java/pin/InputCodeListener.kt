package pin

/**
 * Listener of a code input (InputCodeView): told on every change of the typed code, and given the
 * code once all its cells are filled.
 */
interface InputCodeListener {
    fun onCodeComplete(code: String)

    fun onCodeChanged() {}

    fun onCodeCleared() {}
}
