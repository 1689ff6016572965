package app.html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** androidx's HtmlCompat.fromHtml under the name the insurance card calls it by. */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned toSpanned(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
