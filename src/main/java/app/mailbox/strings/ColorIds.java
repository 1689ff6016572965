package app.mailbox.strings;

import com.braroto.bancamovil.particulares.R;

// Resource identifiers, named after their values.
public final class ColorIds {
    /**
     * Each name is its value in hex: 0x7f060098 = 2131099800.
     */
    public static final int color7f060098 = 2131099800;
    public static final int color7f060236 = 2131100214;
    /** The secondary text colour (the document selection's subtitles). */
    public static final int textSecondary = R.color.textSecondary;
}
