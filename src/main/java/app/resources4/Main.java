/*
 * Aliases eleven drawables under their own resource names, one field each with no two sharing a
 * value, so all can serve together as case labels; renaming a drawable removes its R field and
 * makes the matching line here fail to compile.
 */
package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Icons of the success screen's options (download, delete, favourite...), as the app's R constants. */
public final class Main {

    private Main() {
    }

    public static final int alerts = R.drawable.alerts;
    public static final int email = R.drawable.email;
    public static final int fav = R.drawable.fav;
    public static final int hand = R.drawable.hand;
    public static final int history = R.drawable.history;
    public static final int pdf_document = R.drawable.pdf_document;
    public static final int preferences = R.drawable.preferences;
    public static final int repeat = R.drawable.repeat;
    public static final int star = R.drawable.star;
    public static final int trash = R.drawable.trash;
    public static final int warning = R.drawable.warning;
}
