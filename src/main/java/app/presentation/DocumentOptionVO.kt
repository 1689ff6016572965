package app.presentation

import java.io.Serializable

/**
 * The choice made on a saved document's options sheet (DocumentOptionBottomSheet), handed back to
 * the document selection (SelectDocumentFragment, MultiDocumentViewModel.handleOption): open its
 * files again, or drop it.
 */
sealed class DocumentOptionVO : Serializable {
    object Preview : DocumentOptionVO()
    object Dismiss : DocumentOptionVO()
}
