/*
 * Serializable value pair of a scope id and its human-readable description, both required
 * non-null, with value-based equality and hashing over the two fields.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AppInfoScope implements Serializable {
    public final String description;
    public final String id;

    /**
     * Both arguments are null-checked, so instances never hold a null id or description.
     */
    public AppInfoScope(String id, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInfoScope) {
                AppInfoScope appInfoScope = (AppInfoScope) obj;
                if (Intrinsics.areEqual(this.id, appInfoScope.id) && Intrinsics.areEqual(this.description, appInfoScope.description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Result is id.hashCode()*31 + description.hashCode(), matching equals, which compares exactly
     * these two fields.
     */
    public int hashCode() {
        String idValue = this.id;
        int descriptionHash = 0;
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String descriptionValue = this.description;
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }
        return hashCode + descriptionHash;
    }

    public String toString() {
        return "App2AppInfoScope(id=" + this.id + ", description=" + this.description + ")";
    }
}
