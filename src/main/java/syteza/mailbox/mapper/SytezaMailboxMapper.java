/*
 * Maps the remote mailbox DTOs into domain models. toPendingModel sends each pending request
 * through toItemModel with the PendingRequest content type, and each canceled request with
 * CancelledRequest. toItemModel in turn uses the amount and user mappers for the nested objects. A
 * null source list becomes an empty list, and mapped items keep their source order.
 */
package syteza.mailbox.mapper;

import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxOperationAmountDTO;
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO;
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxRequestDTO;
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxUserDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import collections.IterableUtils;

import app.mailbox.model.MailboxSytezaOperationAmount;
import app.mailbox.model.MailboxSytezaQueryResponse;
import mailbox.MailboxBizumUser;
import app.mailbox.model.MailboxContentType;
import app.mailbox.model.MailboxItem;

import java.util.ArrayList;
import java.util.List;

public final class SytezaMailboxMapper {
    public static final MailboxSytezaOperationAmount toAmountModel(SytezaMailboxOperationAmountDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new MailboxSytezaOperationAmount($this$transform.getAmount(), $this$transform.getCentsAmount(), $this$transform.getCurrency(), $this$transform.getCurrencyCode());
    }

    /**
     * The amount and user DTOs must be non-null, because the nested mappers check their argument
     * and throw otherwise.
     */
    public static final MailboxItem.Syteza toItemModel(SytezaMailboxRequestDTO $this$transform, MailboxContentType type) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Intrinsics.checkNotNullParameter(type, "type");
        String operationReference = $this$transform.getOperationReference();
        String concept = $this$transform.getConcept();
        MailboxSytezaOperationAmount amount = toAmountModel($this$transform.getMailboxOperationAmount());
        String notifHashId = $this$transform.getNotifHashId();
        // A null notifHashId is stored as an empty string, so the item's hash is never null.
        String hashId = notifHashId == null ? "" : notifHashId;
        MailboxBizumUser user = toUserModel($this$transform.getUserSytezaMailbox());
        // Every item gets an empty string as its third argument and null as its sixth, whatever
        // the DTO holds.
        return new MailboxItem.Syteza(operationReference, hashId, "", concept, amount, null, user, type, 32, null);
    }

    public static final MailboxBizumUser toUserModel(SytezaMailboxUserDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        return new MailboxBizumUser($this$transform.getName(), $this$transform.getPhone(), $this$transform.getEmail(), $this$transform.getIban(), $this$transform.getPhotoId());
    }

    public static final MailboxSytezaQueryResponse toPendingModel(SytezaMailboxPendingResponseDTO $this$transform) {
        Intrinsics.checkNotNullParameter($this$transform, "$this$transform");
        Iterable pendingRequests = $this$transform.getPendingRequests();
        List<MailboxItem.Syteza> sent;
        if (pendingRequests != null) {
            // The collectionSizeOrDefault result only sets the ArrayList's initial capacity; the
            // list starts empty and is filled by the loop below.
            sent = new ArrayList<>(IterableUtils.collectionSizeOrDefault(pendingRequests, 10));
            for (SytezaMailboxRequestDTO dto : (Iterable<SytezaMailboxRequestDTO>) pendingRequests) {
                sent.add(toItemModel(dto, MailboxContentType.PendingRequest.INSTANCE));
            }
        } else {
            sent = CollectionsKt.emptyList();
        }
        Iterable canceledRequests = $this$transform.getCanceledRequests();
        List<MailboxItem.Syteza> cancelled;
        if (canceledRequests != null) {
            cancelled = new ArrayList<>(IterableUtils.collectionSizeOrDefault(canceledRequests, 10));
            for (SytezaMailboxRequestDTO dto : (Iterable<SytezaMailboxRequestDTO>) canceledRequests) {
                cancelled.add(toItemModel(dto, MailboxContentType.CancelledRequest.INSTANCE));
            }
        } else {
            cancelled = CollectionsKt.emptyList();
        }
        // Argument order is cancelled first, then pending; swapping them would put each list in
        // the other's slot.
        return new MailboxSytezaQueryResponse(cancelled, sent);
    }
}
