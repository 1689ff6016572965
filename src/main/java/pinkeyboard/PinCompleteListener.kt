package pinkeyboard

/**
 * A PIN container listener for the PIN keyboard screens: every change of the typed PIN arrives as
 * [onPinEntered]. It is the container's own listener type, so a screen can be handed to the
 * keyboard directly.
 */
interface PinCompleteListener : pincontainer.PinCompleteListener {

    fun onPinEntered(incomingPin: MutableList<Int>, isComplete: Boolean)

    override fun onPinCompleted(pin: MutableList<Int>, isComplete: Boolean) = onPinEntered(pin, isComplete)
}
