package app.mailbox.strings;

// Resource identifiers, named after their values.
public final class PluralIds {
    /**
     * Each name is its value in hex: 0x7f140006 = 2132017158.
     */
    public static final int plural7f140006 = 2132017158;
    public static final int plural7f140163 = 2132017507;
    public static final int plural7f14017c = 2132017532;
}
