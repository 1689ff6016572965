package uploaddocument

import app.document2.MultiDocumentItem

/***
 * Compares the list order of the document
 */
class DocumentOrderComparator : Comparator<MultiDocumentItem> {
    /**
     * Same ordering as DocumentPositionComparator, by ascending sequence.
     */
    override fun compare(o1: MultiDocumentItem, o2: MultiDocumentItem): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
