package codeinput

/**
 * The PIN recovery SMS step's code listener (onCodeEntered, onCodeCleared): the code input's
 * listener in the form the provisioning code step calls, [listeners.InputCodeListener].
 */
typealias PinCodeInputListener = listeners.InputCodeListener
