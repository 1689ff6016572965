package app.evririx;

import app.kotlin.mapping.j_2;

public final class SytezaTransfer {
    public final String recipientName;
    public final String recipientPhone;

    /**
     * Every argument except recipientPhoto goes through j_2.e, but only the recipient name and
     * phone are kept.
     */
    public SytezaTransfer(String senderName, String senderStatus, String recipientName, String recipientPhone, String recipientStatus, String recipientPhoto) {
        j_2.e(senderName, "senderName");
        j_2.e(senderStatus, "senderStatus");
        j_2.e(recipientName, "recipientName");
        j_2.e(recipientPhone, "recipientPhone");
        j_2.e(recipientStatus, "recipientStatus");
        this.recipientName = recipientName;
        this.recipientPhone = recipientPhone;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRecipientPhone() {
        return this.recipientPhone;
    }
}
