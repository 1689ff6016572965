package app.mapping2;

import contact.ContactType;

// Maps each ContactType ordinal to its case index in a switch.
public final class ContactTypeSwitchMap {
    /**
     * Sized by the number of enum values; entries other than MAIL, PHONE and URL stay 0 and match
     * no case.
     */
    public static final int[] $SwitchMap$contact$ContactType = new int[ContactType.values().length];

    static {
        $SwitchMap$contact$ContactType[ContactType.MAIL.ordinal()] = 1;
        $SwitchMap$contact$ContactType[ContactType.PHONE.ordinal()] = 2;
        $SwitchMap$contact$ContactType[ContactType.URL.ordinal()] = 3;
    }
}
