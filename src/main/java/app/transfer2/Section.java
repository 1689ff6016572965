/*
 * Serializable titled group of MenuOption items; both title and list are required non-null, and
 * the list is stored as given rather than copied.
 */
package app.transfer2;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Section implements Serializable {

    public final String title;
    public final List<MenuOption> items;

    public Section(final String title, final List<MenuOption> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    /**
     * Returns the stored list object itself.
     */
    public final List<MenuOption> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }
}
