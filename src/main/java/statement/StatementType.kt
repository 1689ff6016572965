/*
 * Statement kinds with their param strings; the companion constants repeat those two values.
 */
package statement

import java.io.Serializable

enum class StatementType(val param: String) : Serializable {
    CURRENT_STATEMENT("EXTRACTO_ACTUAL"),
    PREVIOUS_STATEMENT("EXTRACTO_ANTERIOR");

    companion object {
        const val PREVIOUS = "EXTRACTO_ANTERIOR"
        const val CURRENT = "EXTRACTO_ACTUAL"
    }
}
