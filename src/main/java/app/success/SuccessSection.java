/*
 * Serializable titled group of SuccessEntry values. Both the title and the list must be non-null,
 * and the list is stored as given. Serializing a section also needs the passed List implementation
 * to be serializable.
 */
package app.success;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class SuccessSection implements Serializable {
    public final List<SuccessEntry> items;
    public final String title;

    public SuccessSection(String title, List<SuccessEntry> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    public final List<SuccessEntry> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }
}
