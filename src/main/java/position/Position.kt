/*
 * Four placements of an item: first, middle, last or alone.
 */
package position

enum class Position {
    FIRST,
    MIDDLE,
    LAST,
    ALONE
}
