/*
 * Orders document items by ascending sequence value, the same rule DocumentOrderComparator uses.
 */
package uploaddocument

import app.document2.MultiDocumentItem

class DocumentPositionComparator : Comparator<MultiDocumentItem> {
    override fun compare(o1: MultiDocumentItem, o2: MultiDocumentItem): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
