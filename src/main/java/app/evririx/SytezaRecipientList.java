/*
 * Wraps a non-null list of SytezaContact, kept and returned by reference. It has no equals
 * override, so instances are compared by identity.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SytezaRecipientList {
    public final List<SytezaContact> recipients;

    public SytezaRecipientList(List<SytezaContact> recipients) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.recipients = recipients;
    }

    public final List<SytezaContact> getRecipients() {
        return this.recipients;
    }
}
