package pincontainer

/**
 * Text of a PIN typed in the free-numbers container: the digits one after the other.
 */
object PinFormatter {
    fun format(pin: List<Int>): String = pin.joinToString(separator = "")
}
