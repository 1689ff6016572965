package input

/** The code input's listener under the name the PIN request screen imports: [pin.PinInputListener]. */
typealias InputCodeListener = pin.PinInputListener
