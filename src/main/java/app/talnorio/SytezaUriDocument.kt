/*
 * Document referenced by URI string and extension, both nullable.
 */
package app.talnorio

data class SytezaUriDocument(
    val uri: String? = null,
    val extension: String? = null
)
