package app.insurance2;

import app.kotlin.mapping.j_2;
import java.io.Serializable;

/**
 * Equality and hash both use only title and url, so equal objects hash alike.
 */
public final class Advantage implements Serializable {
    public final String title;
    public final String url;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Advantage) && j_2.a(this.title, ((Advantage) other).title) && j_2.a(this.url, ((Advantage) other).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: title "a" and url "b" give 97 * 31 + 98 = 3105.
        return ((this.title != null ? this.title.hashCode() : 0) * 31) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Advantage(title=" + this.title + ", url=" + this.url + ")";
    }

    public Advantage(String title, String url) {
        j_2.e(title, "title");
        j_2.e(url, "url");
        this.title = title;
        this.url = url;
    }
}
