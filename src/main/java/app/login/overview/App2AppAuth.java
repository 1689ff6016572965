/*
 * A WeltaNexState wrapping one non-null AppInfo, and equality, hashing and printing go through
 * that AppInfo.
 */
package app.login.overview;

import app.info.AppInfo;
import app.login.result.WeltaNexState;

import kotlin.jvm.internal.Intrinsics;

public final class App2AppAuth extends WeltaNexState {
    public final AppInfo data;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof App2AppAuth) && Intrinsics.areEqual(this.data, ((App2AppAuth) other).data)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // data is final and checked non-null at construction, so instances built here never reach
        // the 0 branch.
        AppInfo appInfo = this.data;
        if (appInfo != null) {
            return appInfo.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "App2AppAuth(data=" + this.data + ")";
    }

    /**
     * The value goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public App2AppAuth(AppInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Returns the stored AppInfo.
     */
    public final AppInfo isShowEmptyState() {
        return this.data;
    }
}
