/*
 * Immutable pair of title and subtitle strings, either of which may be null, compared, hashed and
 * printed by both fields.
 */
package app.account2;

import java.util.Objects;

public final class SuccessItem {
    public final String title;
    public final String subtitle;

    public SuccessItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        // True for the same reference or for another SuccessItem whose title and subtitle both
        // match null-safely; anything else, including null, is false.
        if (this != o) {
            if (o instanceof SuccessItem) {
                SuccessItem other = (SuccessItem) o;
                if (Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Hash is h(title) * 31 + h(subtitle), with null as 0; for example, an item with a null
        // subtitle hashes to title.hashCode() * 31.
        int i = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        return i + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SuccessItem(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
