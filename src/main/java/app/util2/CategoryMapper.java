/*
 * Maps a product category string to a drawable resource id. It removes the spaces, picks a
 * four-character code from a fixed position and looks that code up in a table. Anything too short,
 * or any code not in the table, gets drawableDefault. Several codes share one drawable, so the ids
 * returned are not unique per code.
 */
package app.util2;

import android.text.TextUtils;

import app.resources.DrawableIds;
import kotlin.text.StringsKt;

public final class CategoryMapper {
    /**
     * Shared stateless instance.
     */
    public static final CategoryMapper INSTANCE = new CategoryMapper();

    public final int mapCategory(String productCategory) {
        String compact;
        String code;
        if (productCategory != null) {
            // Removes only plain spaces (ignoreCase false); tabs, dashes and other separators stay
            // and count toward the length checks below.
            compact = StringsKt.replace(productCategory, " ", "", false);
        } else {
            compact = null;
        }

        // The compacted string needs at least 2 characters, then 4 when it starts with two digits
        // or 8 otherwise, or drawableDefault is returned.
        if (compact == null || compact.length() < 2) {
            // Example: null, "", or " 7 " (compacted to "7") all end here.
            return DrawableIds.drawableDefault;
        }
        // The first two characters decide which layout the category string uses.
        code = TextUtils.substring(compact, 0, 2);
        if (code != null) {
            // a numeric start holds the code in the first four characters, otherwise it follows a four character prefix
            boolean isNumeric = TextUtils.isDigitsOnly(code);
            if (isNumeric) {
                // Example: "12 34 56" compacts to "123456", starts with digits, so the code is
                // "1234"; "12 3" compacts to "123", which is too short, so the code is null.
                // isDigitsOnly accepts any Unicode digit, not just ASCII.
                code = compact.length() >= 4 ? TextUtils.substring(compact, 0, 4) : null;
            } else {
                // Example: "AB X0036Z" compacts to "ABX0036Z", whose first two characters are not
                // digits, so characters 4 to 7 give "0036".
                code = compact.length() >= 8 ? TextUtils.substring(compact, 4, 8) : null;
            }
        }

        // A null code here means the compacted string was too short for its branch.
        if (code != null) {
            // Matching is exact and case-sensitive. Many codes reuse another code's drawable:
            // 0038, 0049, 0224, 4797, 8236, 8835 and 8906 return drawable0036; 0145, 1501 and 8826
            // return drawable0019; 6702, 8776 and 8788 return drawable2100.
            switch (code) {
                case "0003":
                    return DrawableIds.drawable0003;
                case "0019":
                    return DrawableIds.drawable0019;
                case "0036":
                    return DrawableIds.drawable0036;
                case "0038":
                    return DrawableIds.drawable0036;
                case "0049":
                    return DrawableIds.drawable0036;
                case "0061":
                    return DrawableIds.drawable0061;
                case "0073":
                    return DrawableIds.drawable0073;
                case "0075":
                    return DrawableIds.drawable0075;
                case "0078":
                    return DrawableIds.drawable0078;
                case "0081":
                    return DrawableIds.drawable0081;
                case "0083":
                    return DrawableIds.drawable0083;
                case "0122":
                    return DrawableIds.drawable0122;
                case "0128":
                    return DrawableIds.drawable0128;
                case "0130":
                    return DrawableIds.drawable0130;
                case "0131":
                    return DrawableIds.drawable0131;
                case "0145":
                    return DrawableIds.drawable0019;
                case "0182":
                    return DrawableIds.drawable0182;
                case "0184":
                    return DrawableIds.drawable0184;
                case "0186":
                    return DrawableIds.drawable0186;
                case "0198":
                    return DrawableIds.drawable0198;
                case "0211":
                    return DrawableIds.drawable0211;
                case "0216":
                    return DrawableIds.drawable0216;
                case "0220":
                    return DrawableIds.drawable0220;
                case "0224":
                    return DrawableIds.drawable0036;
                case "0229":
                    return DrawableIds.drawable0229;
                case "0232":
                    return DrawableIds.drawable0232;
                case "0233":
                    return DrawableIds.drawable0075;
                case "0234":
                    return DrawableIds.drawable0234;
                case "0239":
                    return DrawableIds.drawable0239;
                case "0240":
                    return DrawableIds.drawable0240;
                case "0241":
                    return DrawableIds.drawable0241;
                case "1465":
                    return DrawableIds.drawable1465;
                case "1474":
                    return DrawableIds.drawable0122;
                case "1490":
                    return DrawableIds.drawable1490;
                case "1501":
                    return DrawableIds.drawable0019;
                case "2038":
                    return DrawableIds.drawable2038;
                case "2048":
                    return DrawableIds.drawable2048;
                case "2080":
                    return DrawableIds.drawable2080;
                case "2091":
                    return DrawableIds.drawable2080;
                case "2095":
                    return DrawableIds.drawable2095;
                case "2100":
                    return DrawableIds.drawable2100;
                case "2103":
                    return DrawableIds.drawable2103;
                case "4797":
                    return DrawableIds.drawable0036;
                case "6702":
                    return DrawableIds.drawable2100;
                case "8236":
                    return DrawableIds.drawable0036;
                case "8620":
                    return DrawableIds.drawable0075;
                case "8776":
                    return DrawableIds.drawable2100;
                case "8788":
                    return DrawableIds.drawable2100;
                case "8826":
                    return DrawableIds.drawable0019;
                case "8832":
                    return DrawableIds.drawable0128;
                case "8835":
                    return DrawableIds.drawable0036;
                case "8906":
                    return DrawableIds.drawable0036;
                default:
                    break;
            }
        }
        // Reached for null codes and for codes missing from the table.
        return DrawableIds.drawableDefault;
    }
}
