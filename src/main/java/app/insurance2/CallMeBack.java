/*
 * Serializable value of a code, a description and an optional icon url. It is compared, hashed and
 * printed over all three fields, and each field has a getter.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class CallMeBack implements Serializable {
    public final String code;
    public final String description;
    public final String urlIcon;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Each field uses Intrinsics.areEqual, so a null urlIcon equals only another null
            // urlIcon. A CallMeBack never equals an instance of another class, even one with the
            // same fields.
            return (other instanceof CallMeBack) && Intrinsics.areEqual(this.code, ((CallMeBack) other).code) && Intrinsics.areEqual(this.description, ((CallMeBack) other).description) && Intrinsics.areEqual(this.urlIcon, ((CallMeBack) other).urlIcon);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        // Example: code "a" (97), description "b" (98) and a null urlIcon give ((97*31) + 98)*31 +
        // 0 = 96255.
        return ((((str != null ? str.hashCode() : 0) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.urlIcon != null ? this.urlIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the word null for a missing urlIcon, as Java string concatenation does.
        return "CallMeBack(code=" + this.code + ", description=" + this.description + ", urlIcon=" + this.urlIcon + ")";
    }

    /**
     * urlIcon is the one argument not passed to Intrinsics.checkNotNullParameter; hashCode maps a null urlIcon to 0.
     */
    public CallMeBack(String code, String description, String urlIcon) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.urlIcon = urlIcon;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrlIcon() {
        return this.urlIcon;
    }
}
