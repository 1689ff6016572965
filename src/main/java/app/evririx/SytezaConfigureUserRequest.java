/*
 * Carries an origin string and an optional temporary file id, with value equality, hashing and
 * printing over both.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaConfigureUserRequest {
    public String idFileTemp;
    /**
     * The constructor sets it non-null, but it is public and mutable, so later assignment can make
     * it null. equals and hashCode allow for that.
     */
    public String origin;

    public final String getIdFileTemp() {
        return this.idFileTemp;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaConfigureUserRequest) {
                SytezaConfigureUserRequest sytezaConfigureUserRequest = (SytezaConfigureUserRequest) other;
                if (Intrinsics.areEqual(this.origin, sytezaConfigureUserRequest.origin) && Intrinsics.areEqual(this.idFileTemp, sytezaConfigureUserRequest.idFileTemp)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.origin;
        // Example: origin "a" and idFileTemp null give 97 * 31 + 0 = 3007.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.idFileTemp;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SytezaConfigureUserRequest(origin=" + this.origin + ", idFileTemp=" + this.idFileTemp + ")";
    }

    /**
     * The arguments come in the order origin, idFileTemp, which is the reverse of the field
     * declarations.
     */
    public SytezaConfigureUserRequest(String origin, String idFileTemp) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.idFileTemp = idFileTemp;
    }

    public final String getOrigin() {
        return this.origin;
    }
}
