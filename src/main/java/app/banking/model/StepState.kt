/*
 * Step states, each carrying an Int code, with a lookup from code.
 */
package app.banking.model

sealed class StepState(val code: Int) {
    object Pending : StepState(1)
    object Completed : StepState(2)

    companion object {
        /**
         * Unknown codes, such as 0 or 3, fall back to Pending rather than failing.
         */
        fun fromCode(code: Int): StepState {
            return when (code) {
                1 -> Pending
                2 -> Completed
                else -> Pending
            }
        }
    }
}
