/*
 * Immutable serializable pair of an id and a name whose constructor rejects null for either one.
 * Equality, hashing and toString use both fields, with id first.
 */
package app.errordata;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MultipartResultDTO implements Serializable {
    public final String id;
    public final String name;

    public MultipartResultDTO(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipartResultDTO)) {
            return false;
        }
        MultipartResultDTO multipartResultDTO = (MultipartResultDTO) other;
        return Intrinsics.areEqual(this.id, multipartResultDTO.id) && Intrinsics.areEqual(this.name, multipartResultDTO.name);
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // The result is id.hashCode()*31 + name.hashCode(), with null as 0 and int overflow
        // wrapping. For id "a" (97) and name "b" (98) it gives 97*31 + 98 = 3105.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultipartResultDTO(id=" + this.id + ", name=" + this.name + ")";
    }
}
