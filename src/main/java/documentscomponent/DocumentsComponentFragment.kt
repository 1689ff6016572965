package documentscomponent

/**
 * The documents component (the list of documents to read and the switch that accepts them) under
 * the name the pending-signature detail imports: it is [ui.documents.DocumentsFragment], whose
 * screen name is "DocumentsComponentFragment".
 */
typealias DocumentsComponentFragment = ui.documents.DocumentsFragment
