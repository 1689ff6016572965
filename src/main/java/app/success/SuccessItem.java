/*
 * Pairs a required title and subtitle with value semantics. equals and hashCode cover both
 * strings, so items with equal text behave as the same key in sets and maps.
 */
package app.success;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessItem {
    public final String title;
    public final String subtitle;

    public SuccessItem(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessItem) {
                SuccessItem successItem = (SuccessItem) other;
                if (Intrinsics.areEqual(this.title, successItem.title) && Intrinsics.areEqual(this.subtitle, successItem.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Two-field 31 hash. For example, title "a" (hash 97) and subtitle "b" (hash 98) give
        // 97*31 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.subtitle;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessItem(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
