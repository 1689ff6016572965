package app.mailbox.strings;

// Resource identifier, named after its value.
public final class LayoutIds {
    /**
     * The name is the value in hex: 0x7f110024 = 2131820580.
     */
    public static final int layout7f110024 = 2131820580;
}
