/*
 * Immutable, serializable value holding an icon id, an icon URL, a title, a description and a link
 * URL, with value equality over all five fields. Construction rejects a null idIcon, desc or url.
 * urlIcon and title may be null, and equals, hashCode and toString all handle those nulls.
 */
package app.limits;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CrossSellingItem implements Serializable {

    public final String idIcon;
    public final String urlIcon;
    public final String title;
    public final String desc;
    public final String url;

    /**
     * Intrinsics.checkNotNullParameter throws, naming the argument, before any field is set, so an
     * item with a missing required field is never returned.
     */
    public CrossSellingItem(String idIcon, String urlIcon, String title, String desc, String url) {
        Intrinsics.checkNotNullParameter(idIcon, "idIcon");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(url, "url");
        this.idIcon = idIcon;
        this.urlIcon = urlIcon;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    /**
     * Intrinsics.areEqual is null-safe, so two items whose title or urlIcon are both null still
     * compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return (this == obj)
                || (obj instanceof CrossSellingItem)
                && Intrinsics.areEqual(this.idIcon, ((CrossSellingItem) obj).idIcon)
                && Intrinsics.areEqual(this.urlIcon, ((CrossSellingItem) obj).urlIcon)
                && Intrinsics.areEqual(this.title, ((CrossSellingItem) obj).title)
                && Intrinsics.areEqual(this.desc, ((CrossSellingItem) obj).desc)
                && Intrinsics.areEqual(this.url, ((CrossSellingItem) obj).url);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, which keeps the result consistent with the null-tolerant equals.
        return (((((this.idIcon != null ? this.idIcon.hashCode() : 0) * 31
                + (this.urlIcon != null ? this.urlIcon.hashCode() : 0)) * 31
                + (this.title != null ? this.title.hashCode() : 0)) * 31
                + (this.desc != null ? this.desc.hashCode() : 0)) * 31
                + (this.url != null ? this.url.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "CrossSelling(idIcon=" + this.idIcon
                + ", urlIcon=" + this.urlIcon
                + ", title=" + this.title
                + ", desc=" + this.desc
                + ", url=" + this.url + ')';
    }

}
