/*
 * Holds last-access details: a date, a date-time, a link and a note, each read back through its
 * getter. The constructor takes seven values but keeps only four; result, unreadMessages and
 * showUnreadMessages are checked for null and then dropped.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class AccessInfo {
    public final String dateLastAccess;
    public final String dateTimeLastAccess;
    public final UrlHolder link;
    public final String lastAccessNote;

    /**
     * The link and lastAccessNote arguments get no null check, so those two fields may be null.
     */
    public AccessInfo(String result, String dateLastAccess, String dateTimeLastAccess, String unreadMessages, String showUnreadMessages, UrlHolder link, String lastAccessNote) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(dateLastAccess, "dateLastAccess");
        Intrinsics.checkNotNullParameter(dateTimeLastAccess, "dateTimeLastAccess");
        Intrinsics.checkNotNullParameter(unreadMessages, "unreadMessages");
        Intrinsics.checkNotNullParameter(showUnreadMessages, "showUnreadMessages");
        this.dateLastAccess = dateLastAccess;
        this.dateTimeLastAccess = dateTimeLastAccess;
        this.link = link;
        this.lastAccessNote = lastAccessNote;
    }

    public final UrlHolder getLink() {
        return this.link;
    }

    public final String getDateLastAccess() {
        return this.dateLastAccess;
    }

    public final String getDateTimeLastAccess() {
        return this.dateTimeLastAccess;
    }

    public final String getLastAccessNote() {
        return this.lastAccessNote;
    }
}
