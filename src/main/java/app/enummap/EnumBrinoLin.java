package app.enummap;

import app.documents.DocumentPart;
import app.documents.DocumentType;

// Ordinal-to-case tables used by switches over DocumentPart and DocumentType.
public final class EnumBrinoLin {
    /**
     * Each table is sized from values().length, so adding constants never overruns it. Ordinals
     * left unset keep Java's default 0, which no case number uses, so such values match no case.
     */
    public static final int[] documentPartItems = new int[DocumentPart.values().length];
    public static final int[] documentPartAllItems;
    public static final int[] documentPartSides;
    public static final int[] documentTypes;

    static {
        // Slots are looked up through ordinal() at class load, so reordering the enum constants
        // needs no edit here.
        DocumentPart item1 = DocumentPart.ITEM1;
        documentPartItems[item1.ordinal()] = 1;
        DocumentPart item2 = DocumentPart.ITEM2;
        documentPartItems[item2.ordinal()] = 2;
        documentPartAllItems = new int[DocumentPart.values().length];
        documentPartAllItems[item1.ordinal()] = 1;
        documentPartAllItems[item2.ordinal()] = 2;
        documentPartAllItems[DocumentPart.ITEM3.ordinal()] = 3;
        documentPartSides = new int[DocumentPart.values().length];
        documentPartSides[DocumentPart.OBVERSE.ordinal()] = 1;
        documentPartSides[DocumentPart.REVERSE.ordinal()] = 2;
        documentTypes = new int[DocumentType.values().length];
        documentTypes[DocumentType.CONTRACT_WORK.ordinal()] = 1;
        documentTypes[DocumentType.IAE.ordinal()] = 2;
        documentTypes[DocumentType.PERSONAL_INCOME_TAX.ordinal()] = 3;
        documentTypes[DocumentType.LAST_PAYROLLS.ordinal()] = 4;
        documentTypes[DocumentType.PAYROLL_3.ordinal()] = 5;
        documentTypes[DocumentType.PAYROLL_1.ordinal()] = 6;
    }
}
