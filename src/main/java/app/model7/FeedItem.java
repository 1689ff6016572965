/*
 * Serializable feed entry with a title, link, summary, footer, featured flag and int position,
 * each exposed by a getter. The constructor performs no null checks, so any of the four strings
 * may be null and readers must allow for that. Equality is by identity.
 */
package app.model7;

import java.io.Serializable;

public final class FeedItem implements Serializable {
    public final boolean featured;
    public final String footer;
    public final String link;
    public final int position;
    public final String summary;
    public final String title;

    public FeedItem(String title, String link, String summary, String footer, boolean featured, int position) {
        this.title = title;
        this.link = link;
        this.summary = summary;
        this.footer = footer;
        this.featured = featured;
        this.position = position;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final boolean isFeatured() {
        return this.featured;
    }

    public final String getTitle() {
        return this.title;
    }
}
