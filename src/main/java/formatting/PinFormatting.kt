package formatting

import app.ui.util.joinPin as joinDigits

/** The PIN's digits as one string, as app.ui.util's joinPin. */
fun joinPin(pin: List<Int>): String = pin.joinDigits()
