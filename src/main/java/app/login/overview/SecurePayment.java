/*
 * A WeltaNexState carrying a non-null data string and a closeApp flag, with value equality,
 * hashing and printing over both.
 */
package app.login.overview;

import app.login.result.WeltaNexState;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePayment extends WeltaNexState {
    public final boolean closeApp;
    public final String data;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SecurePayment) {
                SecurePayment securePayment = (SecurePayment) other;
                // Both fields are final, so equality and the hash stay fixed for the object's
                // life.
                if (Intrinsics.areEqual(this.data, securePayment.data) && this.closeApp == securePayment.closeApp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.data;
        int result = (str != null ? str.hashCode() : 0) * 31;
        // Adds 1 for true and 0 for false. Example: data "a" and closeApp true give 97 * 31 + 1 =
        // 3008.
        boolean z = this.closeApp;
        if (z) {
            z = true;
        }
        boolean z2 = z;
        return result + (z2 ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SecurePayment(data=" + this.data + ", closeApp=" + this.closeApp + ")";
    }

    public SecurePayment(String data, boolean closeApp) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.closeApp = closeApp;
    }

    /**
     * Returns the closeApp flag.
     */
    public final boolean isShowEmptyState() {
        return this.closeApp;
    }

    public final String getData() {
        return this.data;
    }
}
