/*
 * Keeps string-keyed values of any type in insertion order for subclasses. put rejects a null tag
 * or value, reset and clear empty the map, and getTyped hands back a stored value only when it has
 * the requested type.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TagStore {
    public final Map<String, Object> tags = new LinkedHashMap<>();

    public final void reset() {
        this.clear();
    }

    public final <T> T getTyped(String tag, Class<T> type) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(type, "type");
        Object object = this.get(tag);
        // Gives null when the tag is absent or the value has another type; e.g. after put("n", 5),
        // Integer.class gives 5, but String.class or int.class gives null.
        return type.isInstance(object) ? type.cast(object) : null;
    }

    public final Object get(String tag) {
        if (this.tags.containsKey(tag)) {
            return this.tags.get(tag);
        }
        return null;
    }

    public final void remove(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (this.tags.containsKey(tag)) {
            this.tags.remove(tag);
        }
    }

    public final void clear() {
        this.tags.clear();
    }

    public final void put(String tag, Object value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        this.tags.put(tag, value);
    }
}
