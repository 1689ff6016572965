/*
 * A code number with optional minimum and maximum bounds.
 */
package app.loading

open class CodeRange(
    val code: Int,
    val minValue: Int? = null,
    val maxValue: Int? = null
)
