/*
 * Serializable code-and-description pair with value equality over both strings. Only description
 * has a getter; code is read through its public field.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Coverage implements Serializable {
    public final String code;
    public final String description;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Coverage) && Intrinsics.areEqual(this.code, ((Coverage) other).code) && Intrinsics.areEqual(this.description, ((Coverage) other).description);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        // Same 31-based fold as Advantage: code "a" (97) and description "b" (98) yield 3105.
        return ((str != null ? str.hashCode() : 0) * 31) + (this.description != null ? this.description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Coverage(code=" + this.code + ", description=" + this.description + ")";
    }

    public Coverage(String code, String description) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Both checks come before the assignments, so a null in either argument stops
        // construction.
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
