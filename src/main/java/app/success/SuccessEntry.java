/*
 * Serializable holder of a title, subtitle and description. Title and subtitle are null-checked,
 * but the description may be null. Without equals or hashCode overrides, two entries compare by
 * identity.
 */
package app.success;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SuccessEntry implements Serializable {
    public final String subtitle;
    public final String description;
    public final String title;

    public SuccessEntry(String title, String subtitle, String description) {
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
        return this.title;
    }
}
