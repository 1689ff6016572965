/*
 * Two sort directions, each object constructed with its code string.
 */
package app.directdebit3

sealed class SortOrder(value: String) {
    object Ascending : SortOrder("ASC")
    object Descending : SortOrder("DESC")
}
