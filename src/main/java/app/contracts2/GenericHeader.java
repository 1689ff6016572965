/*
 * Describes the heading of a generic data block: an icon given by id and optionally by URL, a
 * title, and up to two subtitles. The constructor insists only on the icon id and the title.
 * Equals, hashCode and toString each cover all five fields in the same order.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class GenericHeader implements Serializable {

    public final String iconId;

    public final String iconUrl;

    public final String title;

    public final String subtitleFirst;

    public final String subtitleSecond;

    public GenericHeader(String iconId, String iconUrl, String title, String subtitleFirst, String subtitleSecond) {
        // Only these two are checked, and a null fails at once with an exception naming the
        // parameter; iconUrl and both subtitles may stay null.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        Intrinsics.checkNotNullParameter(title, "title");

        this.iconId = iconId;
        this.iconUrl = iconUrl;
        this.title = title;
        this.subtitleFirst = subtitleFirst;
        this.subtitleSecond = subtitleSecond;
    }

    public final String getIconId() {
        return iconId;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getSubtitleFirst() {
        return subtitleFirst;
    }

    public final String getSubtitleSecond() {
        return subtitleSecond;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GenericHeader)) {
            return false;
        }

        GenericHeader header = (GenericHeader) other;
        return (Intrinsics.areEqual(iconId, header.iconId)) &&
                (Intrinsics.areEqual(iconUrl, header.iconUrl)) &&
                (Intrinsics.areEqual(title, header.title)) &&
                (Intrinsics.areEqual(subtitleFirst, header.subtitleFirst)) &&
                (Intrinsics.areEqual(subtitleSecond, header.subtitleSecond));
    }

    @Override
    public int hashCode() {
        // Folds the five fields left to right as h = h*31 + field hash, with a null field counting
        // 0, and int overflow simply wraps. Since iconId and title are never null here, only the
        // other three fields can take the 0 branch.
        return ((((((((iconId != null ? iconId.hashCode() : 0) * 31) + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31) + (title != null ? title.hashCode() : 0)) * 31) + (subtitleFirst != null ? subtitleFirst.hashCode() : 0)) * 31) + (subtitleSecond != null ? subtitleSecond.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GenericHeader(iconId=" + iconId + ", iconUrl=" + iconUrl + ", title=" + title + ", subtitleFirst=" + subtitleFirst + ", subtitleSecond=" + subtitleSecond + ")";
    }
}
