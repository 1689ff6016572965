/*
 * Bundles a required description with a required list of item strings into one serializable value
 * that is compared by both fields.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Packet implements Serializable {

    public final String description;

    public final List<String> items;

    public Packet(String description, List<String> items) {
        Intrinsics.checkNotNullParameter(description, "description");
        // Both arguments are null-checked, so the null branches in hashCode never apply to
        // instances built here.
        Intrinsics.checkNotNullParameter(items, "items");

        this.description = description;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Packet)) {
            return false;
        }

        Packet packet = (Packet) other;
        return (Intrinsics.areEqual(description, packet.description)) && (Intrinsics.areEqual(items, packet.items));
    }

    @Override
    public int hashCode() {
        // For example, description "a" (hash 97) with an empty item list gives 97*31 + 1 = 3008.
        return ((description != null ? description.hashCode() : 0) * 31) + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Packet(description=" + description + ", items=" + items + ")";
    }
}
