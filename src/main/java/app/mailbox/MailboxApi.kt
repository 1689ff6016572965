package app.mailbox

import app.errordata.BaseResult
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataResponseWrapperDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkAllMessageReadRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryResponseDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.UnreadMailboxItemCountDTO
import com.braroto.core2.data.model.EmptyResponseDTO

/**
 * The mailbox operations of the bank's server. MailboxRepositoryImpl calls them as suspend
 * functions; MailboxApi.java beside it is the decompiled copy (continuation form) and stays out of
 * the build. MailboxRemoteDataSource (Java) implements the compiled form.
 */
interface MailboxApi {
    suspend fun fetchItemMetadata(request: MailboxItemMetadataRequestDTO): BaseResult<MailboxItemMetadataResponseWrapperDTO>

    suspend fun fetchUnreadCount(): BaseResult<UnreadMailboxItemCountDTO>

    suspend fun markAllMessagesRead(request: MailboxMarkAllMessageReadRequestDTO): BaseResult<EmptyResponseDTO>

    suspend fun markMessageRead(request: MailboxMarkMessageReadRequestDTO): BaseResult<UnreadMailboxItemCountDTO>

    suspend fun markMessageUnread(request: MailboxMarkMessageReadRequestDTO): BaseResult<UnreadMailboxItemCountDTO>

    suspend fun queryMailbox(request: MailboxQueryRequestDTO): BaseResult<MailboxQueryResponseDTO>
}
