/*
 * Serializable pair of a code and a description, both required non-null at construction though the
 * public fields stay reassignable.
 */
package app.transfer2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Periodicity implements Serializable {

    public String code;
    public String description;

    public Periodicity(final String code, final String description) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Equal when both code and description match, with no identity shortcut; while code is
     * non-null, a non-Periodicity argument gives false at the first check, and the short-circuit
     * stops evaluation before periodicity is dereferenced.
     */
    public boolean equals(final Object o) {
        Periodicity periodicity;
        if (o instanceof Periodicity) {
            periodicity = (Periodicity)o;
        }
        else {
            periodicity = null;
        }
        return Intrinsics.areEqual(this.code, (periodicity != null) ? periodicity.code : null) && Intrinsics.areEqual(this.description, periodicity.description);
    }

    /**
     * Calls hashCode on both fields directly, so it needs them non-null.
     */
    public int hashCode() {
        return this.code.hashCode() * 31 + this.description.hashCode();
    }

    public String toString() {
        return "PeriodicityVO(code=" + this.code + ", description=" + this.description + ")";
    }

}
