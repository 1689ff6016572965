/*
 * Document held in memory; data class equality compares ByteArray by reference.
 */
package app.talnorio

data class SytezaDocument(
    val data: ByteArray? = null,
    val docName: String? = null,
    val extension: String? = null
)
