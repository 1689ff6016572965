/*
 * Turns a numeric type code given as text into a pair holding a color resource first and a
 * drawable resource second. The text is parsed to an int once and then compared against fifteen
 * consecutive codes, 1001 through 1015, each of which returns its own pair. Any other number, a
 * null code or text that fails to parse falls through to the shared default pair.
 */
package app.directdebit2;

import app.ui.resources.ColorResources;
import app.ui.resources.DrawableResources;
import kotlin.Pair;

public final class DirectDebitIconMapper {
    // Maps a direct debit type code to its pair of resources; unknown or missing codes get the default pair.
    public static final Pair<Integer, Integer> mapIcon(String typeCode) {
        // Only null skips parsing. An empty or non-numeric code such as "10A", or one with
        // surrounding spaces, makes parseInt throw NumberFormatException and is treated as unknown.
        // A leading plus, as in "+1001", is accepted.
        Integer code;
        try {
            // A value such as "01003" parses to 1003 and so maps like "1003", while "-1001" parses
            // to -1001 and gets the default.
            code = typeCode != null ? Integer.parseInt(typeCode) : null;
        } catch (NumberFormatException e) {
            code = null;
        }
        if (code != null) {
            // code is a boxed Integer, but == against an int literal unboxes it, so the comparison
            // is by value and not by reference.
            if (code == 1001) {
                // Each call builds a new Pair, so two results are equal by value but never the
                // same object.
                return new Pair<Integer, Integer>(ColorResources.directDebitType1001, DrawableResources.directDebitType1001);
            }
            if (code == 1002) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1002, DrawableResources.directDebitType1002);
            }
            if (code == 1003) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1003, DrawableResources.directDebitType1003);
            }
            if (code == 1004) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1004, DrawableResources.directDebitType1004);
            }
            if (code == 1005) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1005, DrawableResources.directDebitType1005);
            }
            if (code == 1006) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1006, DrawableResources.directDebitType1006);
            }
            if (code == 1007) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1007, DrawableResources.directDebitType1007);
            }
            if (code == 1008) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1008, DrawableResources.directDebitType1008);
            }
            if (code == 1009) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1009, DrawableResources.directDebitType1009);
            }
            if (code == 1010) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1010, DrawableResources.directDebitType1010);
            }
            if (code == 1011) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1011, DrawableResources.directDebitType1011);
            }
            if (code == 1012) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1012, DrawableResources.directDebitType1012);
            }
            if (code == 1013) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1013, DrawableResources.directDebitType1013);
            }
            if (code == 1014) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1014, DrawableResources.directDebitType1014);
            }
            if (code == 1015) {
                return new Pair<Integer, Integer>(ColorResources.directDebitType1015, DrawableResources.directDebitType1015);
            }
        }
        // For example "2000" and "1016" both end here.
        return new Pair<Integer, Integer>(ColorResources.directDebitTypeOther, DrawableResources.directDebitTypeOther);
    }
}
