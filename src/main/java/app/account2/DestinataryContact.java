/*
 * Immutable serializable value holding an id, a name and a list of strings, any of which may be
 * null, with equality, hashing and the text form all derived from those three fields.
 */
package app.account2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class DestinataryContact implements Serializable {
    public final String id;
    public final String name;
    public final List<String> data;

    public DestinataryContact(String id, String name, List<String> data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    public final List<String> getData() {
        return data;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true. Otherwise the object must be a DestinataryContact whose
        // three fields are each null-safely equal; any other type, including null, gives false.
        if (this != o) {
            if (o instanceof DestinataryContact) {
                DestinataryContact other = (DestinataryContact) o;
                if (Objects.equals(id, other.id) && Objects.equals(name, other.name)
                        && Objects.equals(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Combines fields as (h(id) * 31 + h(name)) * 31 + h(data), with null counting as 0, so an
        // all-null contact hashes to 0 and contacts equal under equals get the same hash.
        int i = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int i1 = (i + (name != null ? name.hashCode() : 0)) * 31;
        List<String> data = this.data;
        return i1 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DestinataryContact(id=" + id + ", name=" + name + ", data=" + data + ")";
    }
}
