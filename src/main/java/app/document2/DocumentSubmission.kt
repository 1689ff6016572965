/*
 * Models a document submission as a closed hierarchy in two branches: a selection, which is a
 * default item, an uploaded document or nothing, and an upload step, which is saving
 * documentation, finishing with the items, upload URI and subtype, or nothing.
 */
package app.document2

import app.document3.SyriRexDocument
import app.document3.SyriRexDocumentation
import app.document3.DocumentSubtype

sealed class DocumentSubmission {

    sealed class DocumentSelection : DocumentSubmission() {
        data class DefaultDocumentSelection(val documentItem: DocumentItemVO) : DocumentSelection()
        data class UploadedDocumentSelection(val uploadDocument: SyriRexDocument) :
            DocumentSelection()

        /**
         * Marks the lack of a selection as a singleton, so a when over DocumentSelection stays
         * exhaustive without a nullable value.
         */
        object EmptyDocumentSelection : DocumentSelection()
    }

    sealed class DocumentUploadStep : DocumentSubmission() {
        data class SaveDocumentStep(val documentation: SyriRexDocumentation) :
            DocumentUploadStep()

        data class FinishUpload(
            val documentsToUpload: List<MultiDocumentItem>,
            val uploadUri: String,
            val documentSubtype: DocumentSubtype
        ) : DocumentUploadStep()

        object EmptyUploadStep : DocumentUploadStep()
    }
}
