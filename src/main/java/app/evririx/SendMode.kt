package app.evririx

import java.io.Serializable

/**
 * How a send is paid out. The back end knows one mode, sent as "NORMAL" (SytezaMappers), which is
 * also what a send form uses when it names none; a request carries no mode.
 */
sealed class SendMode : Serializable {

    object Normal : SendMode() {
        private fun readResolve(): Any = Normal
        override fun toString(): String = "Normal"
    }

    companion object {
        /** The mode of a send that does not choose one. */
        val DEFAULT: SendMode get() = Normal
    }
}
