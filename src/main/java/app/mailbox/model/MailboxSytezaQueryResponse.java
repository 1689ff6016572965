/*
 * Pairs a list of canceled Syteza items with a list of pending ones, both required non-null.
 * Equality and hash are built from the two lists in that fixed order.
 */
package app.mailbox.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the canceled and pending Syteza lists by reference, so changes to a caller's list show
 * through here and shift equals and hashCode.
 */
public final class MailboxSytezaQueryResponse {
    public final List<MailboxItem.Syteza> canceledMailboxItems;
    public final List<MailboxItem.Syteza> pendingMailboxItems;

    /**
     * The second parameter is named pendingsMailboxItems and is stored in the field
     * pendingMailboxItems; the null-check message uses the parameter's spelling.
     */
    public MailboxSytezaQueryResponse(List<MailboxItem.Syteza> canceledMailboxItems, List<MailboxItem.Syteza> pendingsMailboxItems) {
        Intrinsics.checkNotNullParameter(canceledMailboxItems, "canceledMailboxItems");
        Intrinsics.checkNotNullParameter(pendingsMailboxItems, "pendingsMailboxItems");
        this.canceledMailboxItems = canceledMailboxItems;
        this.pendingMailboxItems = pendingsMailboxItems;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this response.
     */
    public final List<MailboxItem.Syteza> getCanceledMailboxItems() {
        return this.canceledMailboxItems;
    }

    public final List<MailboxItem.Syteza> getPendingMailboxItems() {
        return this.pendingMailboxItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MailboxSytezaQueryResponse) {
            MailboxSytezaQueryResponse it = (MailboxSytezaQueryResponse) other;
            // Both lists must be equal in order; the same items swapped between canceled and
            // pending give unequal responses.
            return Intrinsics.areEqual(this.canceledMailboxItems, it.canceledMailboxItems) && Intrinsics.areEqual(this.pendingMailboxItems, it.pendingMailboxItems);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<MailboxItem.Syteza> list = this.canceledMailboxItems;
        // The canceled list's hash is multiplied by 31 before the pending one is added, so
        // swapping the two lists generally changes the hash.
        int result = (list != null ? list.hashCode() : 0) * 31;
        List<MailboxItem.Syteza> list2 = this.pendingMailboxItems;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The pending list is labelled with the constructor's parameter spelling rather than the
        // field name.
        return "MailboxSytezaQueryResponse(canceledMailboxItems=" + this.canceledMailboxItems + ", pendingsMailboxItems=" + this.pendingMailboxItems + ")";
    }
}
