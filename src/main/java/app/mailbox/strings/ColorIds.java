package app.mailbox.strings;

// Resource identifiers, named after their values.
public final class ColorIds {
    /**
     * Each name is its value in hex: 0x7f060098 = 2131099800.
     */
    public static final int color7f060098 = 2131099800;
    public static final int color7f060236 = 2131100214;
}
