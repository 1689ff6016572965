/*
 * Immutable value wrapping a single message id string, with equality, hash and text form all taken
 * from that one field.
 */
package app.mailbox.model;

import kotlin.jvm.internal.Intrinsics;

public final class MailboxMessageReadRequest {
    public final String idMessage;

    public MailboxMessageReadRequest(String idMessage) {
        // Throws at construction on a null id, so no instance built here holds null and the null
        // branch in hashCode is not reached this way.
        Intrinsics.checkNotNullParameter(idMessage, "idMessage");
        this.idMessage = idMessage;
    }

    public final String getIdMessage() {
        return this.idMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MailboxMessageReadRequest) {
            MailboxMessageReadRequest it = (MailboxMessageReadRequest) other;
            // Null-tolerant string comparison, so two requests are equal exactly when their id
            // strings match.
            return Intrinsics.areEqual(this.idMessage, it.idMessage);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.idMessage;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "MailboxMessageReadRequest(idMessage=" + this.idMessage + ")";
    }
}
