/*
 * Immutable page of mailbox query results: an unread count, a flag saying whether more mail
 * exists, the page number and the list of correspondence items. Equality and hash use all four
 * fields in declaration order, and the list is held as the reference the caller passed in.
 */
package app.mailbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MailboxQueryResponse {
    /**
     * Has no getter, so it is read through the public field.
     */
    public final int unreadMailCount;
    public final boolean moreMail;
    public final int page;
    public final List<MailboxItem.Correspondence> mailItems;

    public MailboxQueryResponse(int unreadMailCount, boolean moreMail, int page, List<MailboxItem.Correspondence> mailItems) {
        Intrinsics.checkNotNullParameter(mailItems, "mailItems");
        this.unreadMailCount = unreadMailCount;
        this.moreMail = moreMail;
        this.page = page;
        // Stored by reference with no copy, so later changes to the caller's list show here and
        // change equals and hashCode.
        this.mailItems = mailItems;
    }

    public final List<MailboxItem.Correspondence> getMailItems() {
        return this.mailItems;
    }

    public final boolean getMoreMail() {
        return this.moreMail;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MailboxQueryResponse) {
            MailboxQueryResponse it = (MailboxQueryResponse) other;
            // Primitives compare directly; the list defers to its own equals, which for a
            // java.util.List means the same elements in the same order.
            return this.unreadMailCount == it.unreadMailCount && this.moreMail == it.moreMail && this.page == it.page && Intrinsics.areEqual(this.mailItems, it.mailItems);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains fields with multiplier 31, counting moreMail as 1 or 0; e.g. unreadMailCount 2,
        // moreMail true, page 1 gives ((2*31+1)*31+1)*31 = 60574, plus the list hash.
        int result = this.unreadMailCount * 31;
        int result2 = (result + (this.moreMail ? 1 : 0)) * 31;
        int result3 = (result2 + this.page) * 31;
        List<MailboxItem.Correspondence> list = this.mailItems;
        return result3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MailboxQueryResponse(unreadMailCount=" + this.unreadMailCount + ", moreMail=" + this.moreMail + ", page=" + this.page + ", mailItems=" + this.mailItems + ")";
    }
}
