package app.evririx

import java.io.Serializable

/**
 * The direction of a Syteza operation: Send pays the chosen contacts, Request asks them for the
 * money. The form keeps it as its mode, the deeplinks set it ("enviar" sends, "solicitar"
 * requests) and the execute and simulate calls pick the send or the request service by it.
 * Serializable because the form travels in intents; each object resolves to itself when read back,
 * so is-checks and == both work after a round trip.
 */
sealed class Periodicity : Serializable {

    /** Money goes from the holder's account to the contacts. */
    object Send : Periodicity() {
        private fun readResolve(): Any = Send
        override fun toString(): String = "Send"
    }

    /** The contacts are asked to pay the holder. */
    object Request : Periodicity() {
        private fun readResolve(): Any = Request
        override fun toString(): String = "Request"
    }

    companion object {
        /** A new form starts as a one-time send. */
        val ONCE: Periodicity get() = Send
    }
}
