/*
 * Holds a recipient name and phone, both final and non-null after construction. It has no equals
 * or hashCode override, so instances are compared by identity.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaTransfer {
    public final String recipientName;
    public final String recipientPhone;

    /**
     * Every argument except recipientPhoto goes through Intrinsics.checkNotNullParameter, but only the recipient name and
     * phone are kept.
     */
    public SytezaTransfer(String senderName, String senderStatus, String recipientName, String recipientPhone, String recipientStatus, String recipientPhoto) {
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderStatus, "senderStatus");
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(recipientPhone, "recipientPhone");
        Intrinsics.checkNotNullParameter(recipientStatus, "recipientStatus");
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
    }

    /**
     * Returns the final, non-null recipient name.
     */
    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRecipientPhone() {
        return this.recipientPhone;
    }
}
