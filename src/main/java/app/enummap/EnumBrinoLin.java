/*
 * Builds four lookup arrays, each indexed by an enum constant's ordinal, that turn selected
 * DocumentItemType and DocumentSubtype constants into small case numbers starting at 1. Every
 * ordinal not assigned below keeps Java's default of 0. The arrays are filled once when the class
 * is initialized, and they stay public and mutable.
 */
package app.enummap;

import app.document3.DocumentItemType;
import app.document3.DocumentSubtype;

// Ordinal-to-case tables used by switches over DocumentItemType (the parts of a document) and
// DocumentSubtype (the kinds of document).
public final class EnumBrinoLin {
    /**
     * Sized here rather than in the static block, because Java runs this initializer first in
     * textual order, so the array already exists when the block writes to it.
     */
    public static final int[] documentPartItems = new int[DocumentItemType.values().length];
    public static final int[] documentPartAllItems;
    public static final int[] documentPartSides;
    public static final int[] documentTypes;

    static {
        DocumentItemType item1 = DocumentItemType.ITEM1;
        documentPartItems[item1.ordinal()] = 1;
        DocumentItemType item2 = DocumentItemType.ITEM2;
        documentPartItems[item2.ordinal()] = 2;
        documentPartAllItems = new int[DocumentItemType.values().length];
        documentPartAllItems[item1.ordinal()] = 1;
        documentPartAllItems[item2.ordinal()] = 2;
        documentPartAllItems[DocumentItemType.ITEM3.ordinal()] = 3;
        documentPartSides = new int[DocumentItemType.values().length];
        documentPartSides[DocumentItemType.OBVERSE.ordinal()] = 1;
        documentPartSides[DocumentItemType.REVERSE.ordinal()] = 2;
        // Sized from DocumentSubtype, not DocumentItemType, because it is indexed by the other
        // enum's ordinals.
        documentTypes = new int[DocumentSubtype.values().length];
        documentTypes[DocumentSubtype.CONTRACT_WORK.ordinal()] = 1;
        documentTypes[DocumentSubtype.IAE.ordinal()] = 2;
        documentTypes[DocumentSubtype.PERSONAL_INCOME_TAX.ordinal()] = 3;
        documentTypes[DocumentSubtype.LAST_PAYROLLS.ordinal()] = 4;
        documentTypes[DocumentSubtype.PAYROLL_3.ordinal()] = 5;
        documentTypes[DocumentSubtype.PAYROLL_1.ordinal()] = 6;
    }
}
