/*
 * Converts a MailboxContentType into the matching RequestStatus: Pending yields PENDING and
 * Cancelled yields CANCELLED.
 */
package app.flow2;

import app.talnorio.RequestStatus;

import kotlin.jvm.internal.Intrinsics;

import app.mailbox.model.MailboxContentType;

import kotlin.NoWhenBranchMatchedException;

public final class StatusMapper {
    public static final RequestStatus toStatus(MailboxContentType transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        // Each case is compared by equality against the type's singleton INSTANCE, and any other
        // value reaches the throw below.
        if (Intrinsics.areEqual(transform, MailboxContentType.Pending.INSTANCE)) {
            return RequestStatus.PENDING;
        }
        if (Intrinsics.areEqual(transform, MailboxContentType.Cancelled.INSTANCE)) {
            return RequestStatus.CANCELLED;
        }
        throw new NoWhenBranchMatchedException();
    }
}
