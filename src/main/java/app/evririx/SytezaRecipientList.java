package app.evririx;

import app.kotlin.mapping.j_2;

import java.util.List;

public final class SytezaRecipientList {
    public final List<SytezaContact> recipients;

    /**
     * Keeps the given list object, so later changes to it show through getRecipients.
     */
    public SytezaRecipientList(List<SytezaContact> recipients) {
        j_2.e(recipients, "recipients");
        this.recipients = recipients;
    }

    public final List<SytezaContact> getRecipients() {
        return this.recipients;
    }
}
