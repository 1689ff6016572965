/*
 * Serializable pair of a required title and URL, with value equality and a copy that can replace
 * either part.
 */
package app.documents2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Document implements Serializable {
    public final String title;
    public final String url;

    public Document(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Fills in the unchanged values by bitmask before calling copy: bit value 1 keeps the current
     * title and bit value 2 keeps the current url. For example, mask 1 with url "x" yields the old
     * title and url "x", and mask 3 yields an equal copy.
     */
    public static Document copy$default(Document document, String title, String url, int mask, Object obj) {
        if ((mask & 1) != 0) {
            title = document.title;
        }
        if ((mask & 2) != 0) {
            url = document.url;
        }
        return document.copy(title, url);
    }

    public final Document copy(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        return new Document(title, url);
    }

    /**
     * Title hash times 31 plus url hash. For example, title "a" (97) and url "b" (98) give 97 * 31
     * + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document)) {
            return false;
        }
        Document other = (Document) obj;
        if (!Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Document(title=" + this.title + ", url=" + this.url + ")";
    }
}
