/*
 * Wraps one msisdn string for a PIN request. Equality, hash and text form all come from that
 * single value.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPin {

    @NotNull
    public final String msisdn;

    public RequestPin(@NotNull String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        this.msisdn = msisdn;
    }

    @NotNull
    public final String getMsisdn() {
        return this.msisdn;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof RequestPin) && Intrinsics.areEqual(this.msisdn, ((RequestPin) obj).msisdn);
        }
        return true;
    }

    /**
     * Equals the msisdn's own hash (for example, "1" gives 49), so this key behaves like the
     * string itself in a hash map.
     */
    public int hashCode() {
        String msisdn = this.msisdn;
        return msisdn != null ? msisdn.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "RequestPin(msisdn=" + this.msisdn + ")";
    }
}
