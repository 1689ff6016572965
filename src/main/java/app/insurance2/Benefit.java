/*
 * Immutable, serializable card data made of a title, subtitle, icon name and optional icon url.
 * Equality and hash cover all four strings, and getters expose each field.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Benefit implements Serializable {
    public final String title;
    public final String subtitle;
    public final String icon;
    public final String urlIcon;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // An identity match has already returned above. Here a null or foreign type fails
            // instanceof, and each string goes through Intrinsics.areEqual, which treats two nulls
            // as equal, so two benefits without urlIcon can still match.
            return (other instanceof Benefit) && Intrinsics.areEqual(this.title, ((Benefit) other).title) && Intrinsics.areEqual(this.subtitle, ((Benefit) other).subtitle) && Intrinsics.areEqual(this.icon, ((Benefit) other).icon) && Intrinsics.areEqual(this.urlIcon, ((Benefit) other).urlIcon);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Folds the four fields left to right, multiplying by 31 between them. A null urlIcon adds
        // 0, which keeps the hash consistent with equals for instances that lack an icon url.
        return ((((((str != null ? str.hashCode() : 0) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.icon != null ? this.icon.hashCode() : 0)) * 31) + (this.urlIcon != null ? this.urlIcon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Benefit(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", urlIcon=" + this.urlIcon + ")";
    }

    /**
     * urlIcon is the only argument not passed to Intrinsics.checkNotNullParameter.
     */
    public Benefit(String title, String subtitle, String icon, String urlIcon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.urlIcon = urlIcon;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUrlIcon() {
        return this.urlIcon;
    }

    public final String getTitle() {
        return this.title;
    }
}
