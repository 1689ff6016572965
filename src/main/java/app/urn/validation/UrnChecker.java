/*
 * Tells whether a URN is one of six fixed special values; null and any other string return false.
 */
package app.urn.validation;

import org.jetbrains.annotations.Nullable;

public final class UrnChecker {
    public static final UrnChecker INSTANCE = new UrnChecker();

    public final boolean isSpecialUrn(@Nullable String urn) {
        if (urn == null) {
            return false;
        }
        // A String switch compares with equals, so matching is exact and case-sensitive.
        switch (urn) {
            case "urn:bm:dl:v2":
            case "urn:bm:dl:v1":
            case "urn:bm:tj:multibolsillo":
            case "urn:bm:tj:compra_especial":
            case "urn:bm:adobe:basic":
            case "urn:bm:browser:arm":
                return true;
            default:
                return false;
        }
    }
}
