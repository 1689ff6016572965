/*
 * Wraps one required URL; the type and name arguments are neither checked nor kept.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlHolder {
    public final String url;

    public UrlHolder(String type, String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
