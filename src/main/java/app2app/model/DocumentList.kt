package app2app.model

import app.documents2.Document
import java.io.Serializable

/**
 * Serializable, so every Document in listDocuments must be serializable too, or writing fails.
 */
class DocumentList(
    val reference: String? = null,
    val title: String? = null,
    val listDocuments: List<Document>,
    val signed: Boolean = false

) : Serializable
