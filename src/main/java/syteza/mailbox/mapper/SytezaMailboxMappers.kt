package syteza.mailbox.mapper

import app.mailbox.model.MailboxContentType
import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxSytezaOperationAmount
import app.mailbox.model.MailboxSytezaQueryResponse
import app.mailbox.model.MailboxUserSyteza
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxOperationAmountDTO
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxRequestDTO
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxUserDTO

/**
 * The Syteza mailbox's mappers from its DTOs to the mailbox models (the Kotlin form of
 * SytezaMailboxMapper.java, whose item constructor call is the default-argument form that Java
 * can't reach). Its Syteza user is app.mailbox.model.MailboxUserSyteza and its pending and
 * cancelled request types are MailboxContentType.Pending and Cancelled.
 */
object SytezaMailboxMapper {

    fun toAmountModel(dto: SytezaMailboxOperationAmountDTO): MailboxSytezaOperationAmount =
        MailboxSytezaOperationAmount(dto.amount, dto.centsAmount, dto.currency, dto.currencyCode)

    /** A missing notification hash becomes "", so the item's hash is never null. */
    fun toItemModel(dto: SytezaMailboxRequestDTO, type: MailboxContentType): MailboxItem.Syteza =
        MailboxItem.Syteza(
            operationReference = dto.operationReference,
            notifHashId = dto.notifHashId ?: "",
            date = "",
            concept = dto.concept,
            mailboxSytezaOperationAmount = toAmountModel(dto.mailboxOperationAmount),
            userMailboxSyteza = toUserModel(dto.userSytezaMailbox),
            type = type
        )

    fun toUserModel(dto: SytezaMailboxUserDTO): MailboxUserSyteza =
        MailboxUserSyteza(dto.name, dto.phone, dto.email, dto.iban, dto.photoId)

    /**
     * A missing list maps to an empty one; each item is tagged with the list it came from. The
     * response takes the cancelled list first and the pending list second.
     */
    fun toPendingModel(dto: SytezaMailboxPendingResponseDTO): MailboxSytezaQueryResponse =
        MailboxSytezaQueryResponse(
            dto.canceledRequests?.map { toItemModel(it, MailboxContentType.Cancelled) } ?: emptyList(),
            dto.pendingRequests?.map { toItemModel(it, MailboxContentType.Pending) } ?: emptyList()
        )
}
