/*
 * Converts mailbox data between app models and remote DTOs in both directions. Outgoing requests
 * (query, metadata, mark-one and mark-all read) are flattened into request DTOs, with amounts
 * going through toAmountDTO; incoming query and metadata responses become MailboxQueryResponse,
 * Correspondence items and MailboxItemMetadata. toQueryResponseVO calls toQueryItemVO once per
 * item, and toQueryRequestDTO calls toAmountDTO for each amount bound that is set. All functions
 * are stateless static transforms.
 */
package mailbox.mapper;

import com.braroto.android_mailbox.data.mailbox.remote.model.AmountDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataResponseDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkAllMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryItemDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryResponseDTO;

import app.data.mapper2.DtoMappersKt;
import app.mailbox.model.Amount;
import app.mailbox.model.MailboxAllMessageReadRequest;
import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxItemMetadata;
import app.mailbox.model.MailboxItemMetadataRequest;
import app.mailbox.model.MailboxMessageReadRequest;
import app.mailbox.model.MailboxQueryRequest;
import app.mailbox.model.MailboxQueryResponse;
import app.urn.validation.UrnChecker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MailboxMappersKt {
    @NotNull
    public static final AmountDTO toAmountDTO(@NotNull Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "$this$transform");
        String currencyCode = amount.getCurrencyCode();
        String cents = amount.getCents();
        // The DTO takes cents first and currency code second, the reverse of the order the getters
        // are read in; swapping them would mix up the two strings with no error.
        return new AmountDTO(cents, currencyCode);
    }

    @NotNull
    public static final MailboxItemMetadataRequestDTO toItemMetadataRequestDTO(@NotNull MailboxItemMetadataRequest request) {
        Intrinsics.checkNotNullParameter(request, "$this$transform");
        // Only the communication id is taken from the request; the other constructor arguments are
        // fixed values.
        return new MailboxItemMetadataRequestDTO(request.getCommunicationId(), null, 2, null);
    }

    @NotNull
    public static final MailboxMarkAllMessageReadRequestDTO toMarkAllMessageReadRequestDTO(@NotNull MailboxAllMessageReadRequest request) {
        Intrinsics.checkNotNullParameter(request, "$this$transform");
        return new MailboxMarkAllMessageReadRequestDTO(request.getValue());
    }

    @NotNull
    public static final MailboxMarkMessageReadRequestDTO toMarkMessageReadRequestDTO(@NotNull MailboxMessageReadRequest request) {
        Intrinsics.checkNotNullParameter(request, "$this$transform");
        return new MailboxMarkMessageReadRequestDTO(request.getIdMessage());
    }

    @NotNull
    public static final MailboxQueryRequestDTO toQueryRequestDTO(@NotNull MailboxQueryRequest request) {
        Intrinsics.checkNotNullParameter(request, "$this$transform");
        Integer pageNumber = request.getPageNumber();
        // The page number is sent as text: 3 becomes "3", and a missing page stays null rather
        // than taking a default.
        String pageNumberText = pageNumber != null ? String.valueOf(pageNumber.intValue()) : null;
        String text = request.getText();
        Amount minAmount = request.getMinAmount();
        // Each amount bound is converted on its own, so a query may carry only a minimum, only a
        // maximum, both or neither.
        AmountDTO minAmountDTO = minAmount != null ? MailboxMappersKt.toAmountDTO(minAmount) : null;
        Amount maxAmount = request.getMaxAmount();
        return new MailboxQueryRequestDTO(pageNumberText, text, request.getStartDate(), request.getEndDate(), minAmountDTO, maxAmount != null ? MailboxMappersKt.toAmountDTO(maxAmount) : null);
    }

    @NotNull
    public static final MailboxItem.Correspondence toQueryItemVO(@NotNull MailboxQueryItemDTO item) {
        Intrinsics.checkNotNullParameter(item, "$this$transform");
        // The read and metadata flags pass through DtoMappersKt.fromNullableBoolean; the arguments
        // after currency are fixed values, so every item built here starts with the same trailing
        // settings.
        return new MailboxItem.Correspondence(item.getApiId(), item.getDate(), DtoMappersKt.fromNullableBoolean(item.getRead()),
                item.getTitle(), item.getContent(), item.getDocumentUrl(), item.getProductCategory(),
                item.getDocumentCategory(), item.getNotifHashId(), DtoMappersKt.fromNullableBoolean(item.getMetadata()),
                item.getAmount(), item.getCurrency(), false, false, null, 28672, null);
    }

    @NotNull
    public static final MailboxItemMetadata toItemMetadataVO(@NotNull MailboxItemMetadataResponseDTO response) {
        Intrinsics.checkNotNullParameter(response, "$this$transform");
        // All fields are copied one to one, and the last argument is derived from the type via
        // UrnChecker.isSpecialUrn, so a change in type also changes that flag.
        return new MailboxItemMetadata(response.getType(), response.getToken(), response.getText(), response.getTitle(),
                response.getUrl(), response.getCount(), response.getCard(), response.getMovementKey(),
                response.getAction(), response.getUrlImpact1(), response.getUrlImpact2(), response.getUrlImpact3(),
                response.getUrlIcon(), response.getUrlIconDark(), response.getUrlLottie(), response.getTtl(),
                UrnChecker.INSTANCE.isSpecialUrn(response.getType()));
    }

    @NotNull
    public static final MailboxQueryResponse toQueryResponseVO(@NotNull MailboxQueryResponseDTO response) {
        Intrinsics.checkNotNullParameter(response, "$this$transform");
        String unreadText = response.getUnreadMailCount();
        // Unread count: null gives 0 and "5" gives 5; any non-numeric text makes Integer.parseInt
        // throw NumberFormatException.
        int unreadCount = unreadText != null ? Integer.parseInt(unreadText) : 0;
        boolean moreMail = DtoMappersKt.fromNullableBoolean(response.getMoreMail());
        // The page number has no null fallback, so null or non-numeric text makes Integer.parseInt
        // throw NumberFormatException and the whole mapping fails.
        int pageNumber = Integer.parseInt(response.getPageNumber());
        Iterable<MailboxQueryItemDTO> mailItems = response.getMailItems();
        List<MailboxItem.Correspondence> list = null;
        if (mailItems != null) {
            // collectionSizeOrDefault presizes the list with the item count when mailItems is a
            // Collection, otherwise with 10; items keep their original order.
            List<MailboxItem.Correspondence> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mailItems, 10));
            Iterator<MailboxQueryItemDTO> iterator = mailItems.iterator();
            while (iterator.hasNext()) {
                arrayList.add(MailboxMappersKt.toQueryItemVO(iterator.next()));
            }
            list = arrayList;
        }
        // A null item list is replaced by emptyList(), so null is never passed on.
        return new MailboxQueryResponse(unreadCount, moreMail, pageNumber, list != null ? list : CollectionsKt.emptyList());
    }
}
