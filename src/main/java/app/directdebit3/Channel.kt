/*
 * Closed set of serializable channel constants, each built from a short code string.
 */
package app.directdebit3

import java.io.Serializable

sealed class Channel(value: String) : Serializable {
    object Nac : Channel("NAC")
    object B2C : Channel("B2C")
    object Co1 : Channel("CO1")
    object B2B : Channel("B2B")
}
