package app.mailbox.strings;

// Resource identifiers, named after their values.
public final class StringIds {
    /**
     * Each name is its value in hex: 0x7f100015 = 2131755029.
     */
    public static final int string7f100015 = 2131755029;
    public static final int string7f100020 = 2131755040;
    public static final int string7f100025 = 2131755045;
}
