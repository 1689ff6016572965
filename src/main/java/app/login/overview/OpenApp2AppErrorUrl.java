/*
 * A WeltaNexState carrying one final, non-null URL string. Equality, hashing and printing use that
 * string alone.
 */
package app.login.overview;

import app.login.result.WeltaNexState;

import kotlin.jvm.internal.Intrinsics;

public final class OpenApp2AppErrorUrl extends WeltaNexState {
    public final String url;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenApp2AppErrorUrl) {
                OpenApp2AppErrorUrl openApp2AppErrorUrl = (OpenApp2AppErrorUrl) other;
                if (Intrinsics.areEqual(this.url, openApp2AppErrorUrl.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "OpenApp2AppErrorUrl(url=" + this.url + ")";
    }

    public OpenApp2AppErrorUrl(String url) {
        // super() runs before the null check. The parent constructor therefore runs even when url
        // is null, and the check then throws.
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    /**
     * Returns url, which is never null for instances built through this constructor.
     */
    public final String isShowEmptyState() {
        return this.url;
    }
}
