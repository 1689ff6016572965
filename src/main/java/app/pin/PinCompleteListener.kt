package app.pin

/**
 * A PIN container listener that takes every change of the typed PIN as [onPinChanged]; it is the
 * container's own listener type, so screens can hand it to the PIN keyboard directly.
 */
interface PinCompleteListener : pincontainer.PinCompleteListener {

    fun onPinChanged(incomingPin: List<Int>, isComplete: Boolean)

    override fun onPinCompleted(pin: MutableList<Int>, isComplete: Boolean) = onPinChanged(pin, isComplete)
}
