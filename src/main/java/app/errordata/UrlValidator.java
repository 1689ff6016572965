/*
 * Static checks that accept a string as a URL when it is null or empty, when its scheme equals a
 * given one, or when Android's URLUtil.isValidUrl accepts it.
 */
package app.errordata;

import android.net.Uri;
import android.webkit.URLUtil;

import kotlin.text.StringsKt;

public final class UrlValidator {
    public static final boolean isValidUrl(String str, String str2) {
        return isValidUrlOrScheme(str, str2);
    }

    // Empty input and URLs whose scheme equals the given one count as valid
    public static final boolean isValidUrlOrScheme(String str, String str2) {
        boolean valid = true;
        if (str != null && str.length() > 0) {
            Uri uriParse = Uri.parse(str);
            // The scheme match is case-sensitive because ignoreCase is false. When str2 is null, a
            // string with no scheme matches it and is accepted without URLUtil.
            if (!StringsKt.equals(uriParse != null ? uriParse.getScheme() : null, str2, false)) {
                valid = URLUtil.isValidUrl(str);
            }
        }
        return valid;
    }
}
