package app.mailbox.strings;

// Resource identifier, named after its value.
public final class StyleIds {
    /**
     * The name is the value in hex: 0x7f0e0004 = 2131623940.
     */
    public static final int style7f0e0004 = 2131623940;
}
