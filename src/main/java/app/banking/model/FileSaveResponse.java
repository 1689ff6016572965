/*
 * Value holder for a saved file's location as a string. Equality, hashing and text form all come
 * from that one field. The constructor checks the string for null and throws before the field is
 * set.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileSaveResponse {
    @NotNull
    public final String uriAsString;

    public FileSaveResponse(@NotNull String uriAsString) {
        Intrinsics.checkNotNullParameter(uriAsString, "uriAsString");
        this.uriAsString = uriAsString;
    }

    @NotNull
    public final String getUriAsString() {
        return this.uriAsString;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSaveResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.uriAsString, ((FileSaveResponse) obj).uriAsString);
    }

    /**
     * The hash is the string's own hash, so two responses with equal strings hash alike, matching
     * equals.
     */
    public int hashCode() {
        String str = this.uriAsString;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "FileSaveResponse(uriAsString=" + this.uriAsString + ")";
    }
}
