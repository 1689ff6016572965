/*
 * Declares the remote mailbox calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, which is either the BaseResult or the coroutine suspension
 * marker. Item metadata and mailbox queries return their own DTOs, marking everything read returns
 * an empty response, and the unread count and both single-message marking calls return an
 * UnreadMailboxItemCountDTO.
 */
package app.mailbox;

import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataResponseWrapperDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkAllMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryRequestDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryResponseDTO;
import com.braroto.android_mailbox.data.mailbox.remote.model.UnreadMailboxItemCountDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public abstract interface MailboxApi {
    Object fetchItemMetadata(MailboxItemMetadataRequestDTO request, Continuation<? super BaseResult<MailboxItemMetadataResponseWrapperDTO>> continuation);

    Object fetchUnreadCount(Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation);

    Object markAllMessagesRead(MailboxMarkAllMessageReadRequestDTO request, Continuation<? super BaseResult<EmptyResponseDTO>> continuation);

    /**
     * markMessageRead and markMessageUnread take the same request type, so only the method called
     * decides the direction.
     */
    Object markMessageRead(MailboxMarkMessageReadRequestDTO request, Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation);

    Object markMessageUnread(MailboxMarkMessageReadRequestDTO request, Continuation<? super BaseResult<UnreadMailboxItemCountDTO>> continuation);

    Object queryMailbox(MailboxQueryRequestDTO request, Continuation<? super BaseResult<MailboxQueryResponseDTO>> continuation);
}
