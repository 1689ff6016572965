/*
 * Immutable, serializable pair of a title and a url, whose equality, hash and text form all come
 * from those two strings.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Advantage implements Serializable {
    public final String title;
    public final String url;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // A null other fails the instanceof test, so equals(null) returns false.
            // Intrinsics.areEqual then compares each string by value.
            return (other instanceof Advantage) && Intrinsics.areEqual(this.title, ((Advantage) other).title) && Intrinsics.areEqual(this.url, ((Advantage) other).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example of the 31-based fold: title "a" (97) and url "b" (98) give 97*31 + 98 = 3105.
        return ((this.title != null ? this.title.hashCode() : 0) * 31) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Advantage(title=" + this.title + ", url=" + this.url + ")";
    }

    public Advantage(String title, String url) {
        // Both checks run before either assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }
}
