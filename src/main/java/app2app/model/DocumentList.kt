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

) : Serializable {
    /** A list of documents alone, as the pending-signature detail builds it (named documents). */
    constructor(documents: List<Document>) : this(listDocuments = documents)

    /** The documents under the name the documents component reads. */
    val documents: List<Document> get() = listDocuments

    fun isSigned(): Boolean = signed
}
