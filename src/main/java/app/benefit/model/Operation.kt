/*
 * Maps wire strings to singleton operations. fromValue matches exactly and case-sensitively, so
 * any other text, for instance "suma", yields Unknown, and Unknown's own value also maps back to
 * Unknown.
 */
package app.benefit.model

import java.io.Serializable

sealed class Operation(val value: String) : Serializable {
    object Sum : Operation("SUMA")
    object Divide : Operation("DIVIDE")
    object Multiply : Operation("MULTIPLICA")
    object Unknown : Operation("UNKNOWN")

    companion object {
        fun fromValue(value: String): Operation = when (value) {
            "SUMA" -> Sum
            "DIVIDE" -> Divide
            "MULTIPLICA" -> Multiply
            else -> Unknown
        }
    }
}
