package pincontainer

/**
 * Told by the PIN container after every change of the typed PIN: the digits so far and whether the
 * PIN is complete. Clearing the PIN reports an empty list and false.
 */
fun interface PinCompleteListener {
    fun onPinCompleted(pin: MutableList<Int>, isComplete: Boolean)
}
