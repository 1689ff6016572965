/*
 * Converts an OfficeInfo into an Office and rewrites root-relative anchors in its rich
 * opening-hours HTML so they point under a given base URL. transform copies the fields across,
 * maps the raw type key through OfficeType.Companion.fromKey and sends the rich HTML through
 * rebaseHrefLinks. transformDefault picks the base URL from a bit mask and then delegates to
 * transform.
 */
package app.html;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import office.OfficeInfo;
import office2.Office;
import office2.OfficeType;

public final class LinkUtilsKt {
    // Turns relative links ("<a href=\"/...") into links under baseUrl.
    public static final String rebaseHrefLinks(String html, String baseUrl) {
        String urlToReplace = "<a href=\"/";
        // Every occurrence is replaced, case-sensitively. The slash after the quote is part of the
        // matched text, so "<a href=\"/x\">" with baseUrl "B/" becomes "<a href=\"B/x\">". baseUrl
        // must therefore carry its own trailing slash.
        return StringsKt.replace(html, urlToReplace, "<a href=\"" + baseUrl, false);
    }

    public static final Office transform(OfficeInfo officeInfo, String hrefUrl) {
        Intrinsics.checkNotNullParameter(officeInfo, "$this$transform");
        Intrinsics.checkNotNullParameter(hrefUrl, "hrefUrl");
        String htmlCode;
        // Arguments are positional, and the tenth is always null. A null rich opening string stays
        // null instead of being rebased.
        return new Office(officeInfo.getCode(), officeInfo.getLongitude(), officeInfo.getLatitude(), officeInfo.getAddress(), officeInfo.getName(), officeInfo.getOpening(), officeInfo.getPhone(), officeInfo.getPostCode(), OfficeType.Companion.fromKey(officeInfo.getType()), null, officeInfo.getProvince(), officeInfo.getPais(), officeInfo.getOpeningString(), officeInfo.getUrlInfoOffice(), officeInfo.getParamsInfoOffice(), (htmlCode = officeInfo.getOpeningRichString()) != null ? rebaseHrefLinks(htmlCode, hrefUrl) : null);
    }

    // Bit 0 of mask selects the default base URL.
    public static Office transformDefault(OfficeInfo officeInfo, String hrefUrl, int mask, Object marker) {
        // With bit 0 of mask set, the hrefUrl argument is ignored and the fixed default base is
        // used.
        return LinkUtilsKt.transform(officeInfo, (mask & 1) != 0 ? "https://www.bank.example/mobile/" : hrefUrl);
    }
}
