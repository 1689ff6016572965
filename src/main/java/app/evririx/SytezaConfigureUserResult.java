/*
 * Wraps a single result string, and equality, hashing and printing are based on that string alone.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaConfigureUserResult {
    public String result;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof SytezaConfigureUserResult) && Intrinsics.areEqual(this.result, ((SytezaConfigureUserResult) other).result)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives String.hashCode of result, or 0 if the field was set to null after construction.
        String str = this.result;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "SytezaConfigureUserResult(result=" + this.result + ")";
    }

    public SytezaConfigureUserResult(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }
}
