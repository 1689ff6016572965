/*
 * Pair of a required id and name, compared, hashed and printed by both fields.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultipartResult {
    @NotNull
    public final String id;
    @NotNull
    public final String name;

    /**
     * Both arguments are checked before either is stored, and a null id throws before name is
     * looked at.
     */
    public MultipartResult(@NotNull String id, @NotNull String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * Two results are equal only when both id and name match by value.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipartResult)) {
            return false;
        }
        MultipartResult multipartResult = (MultipartResult) obj;
        return Intrinsics.areEqual(this.id, multipartResult.id) && Intrinsics.areEqual(this.name, multipartResult.name);
    }

    /**
     * The result is h(id)*31 + h(name). For id "a" (hash 97) and name "b" (hash 98), it is 97*31 +
     * 98 = 3105.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        return "MultipartResult(id=" + this.id + ", name=" + this.name + ")";
    }
}
