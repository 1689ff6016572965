/*
 * Serializable, immutable menu entry of a required title and subtitle plus a description that may
 * be null.
 */
package app.transfer2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOption implements Serializable {

    public final String title;
    public final String subtitle;
    public final String description;

    /**
     * Only title and subtitle are null-checked; description is stored even when null, so callers
     * of getDescription must handle null.
     */
    public MenuOption(final String title, final String subtitle, final String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return title;
    }
}
