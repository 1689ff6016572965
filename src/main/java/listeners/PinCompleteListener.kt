package listeners

/**
 * Told by the old PIN container once the PIN reaches its length; the PIN container's listener
 * ([pincontainer.PinCompleteListener]) under the form that container calls.
 */
fun interface PinCompleteListener : pincontainer.PinCompleteListener {
    fun onPinComplete(pin: MutableList<Int>, isComplete: Boolean)

    override fun onPinCompleted(pin: MutableList<Int>, isComplete: Boolean) = onPinComplete(pin, isComplete)
}
