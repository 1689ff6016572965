/*
 * Parses an HTML string into a Spanned for display.
 */
package app.ui.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlUtilsKt {

    public static final Spanned toSpanned(final String $this$toSpanned) {
        final Spanned fromHtml;
        // API 24 added the overload that takes flags, 0 meaning legacy mode; older releases have
        // only the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtml = Html.fromHtml($this$toSpanned, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)");
        }
        else {
            fromHtml = Html.fromHtml($this$toSpanned);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "Html.fromHtml(this)");
        }
        return fromHtml;
    }

}
