/*
 * Numbered phases; value holds 1, 2 or 3 for First, Second, Third.
 */
package app.document2

sealed class Phase(
    val value: Int
) {
    object First: Phase(1)
    object Second: Phase(2)
    object Third: Phase(3)
}
