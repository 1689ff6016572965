/*
 * Turns the mailbox's query, read-marking and metadata requests into remote DTOs, and turns the
 * query and metadata responses back into mailbox domain models. Each mapping is an extension
 * function that passes fields by position into the target's constructor, so a change in either
 * side's parameter order must be matched here. toQueryResponseVO calls toQueryItemVO for each mail
 * item, and toQueryRequestDTO calls toAmountDTO for each amount bound it has. The JvmName gives
 * Java callers the class name MailboxMappersKt.
 */
@file:JvmName("MailboxMappersKt")

package mailbox.mapper

import app.data.mapper2.fromNullableBoolean
import app.mailbox.model.Amount
import app.mailbox.model.MailboxAllMessageReadRequest
import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxItemMetadata
import app.mailbox.model.MailboxItemMetadataRequest
import app.mailbox.model.MailboxMessageReadRequest
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.model.MailboxQueryResponse
import app.urn.validation.UrnChecker
import com.braroto.android_mailbox.data.mailbox.remote.model.AmountDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxItemMetadataResponseDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkAllMessageReadRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxMarkMessageReadRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryItemDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryRequestDTO
import com.braroto.android_mailbox.data.mailbox.remote.model.MailboxQueryResponseDTO

/*
 * Converts between mailbox domain models and remote DTOs, in both directions. The Kotlin form
 * that MailboxRepositoryImpl imports; MailboxMappersKt.java beside it is the decompiled copy and
 * stays out of the build.
 */

fun Amount.toAmountDTO(): AmountDTO = AmountDTO(cents, currencyCode)

fun MailboxItemMetadataRequest.toItemMetadataRequestDTO(): MailboxItemMetadataRequestDTO =
    MailboxItemMetadataRequestDTO(communicationID)

/**
 * Each read-marking request carries a single field: value when marking all messages, idMessage
 * when marking one.
 */
fun MailboxAllMessageReadRequest.toMarkAllMessageReadRequestDTO(): MailboxMarkAllMessageReadRequestDTO =
    MailboxMarkAllMessageReadRequestDTO(value)

fun MailboxMessageReadRequest.toMarkMessageReadRequestDTO(): MailboxMarkMessageReadRequestDTO =
    MailboxMarkMessageReadRequestDTO(idMessage)

/** A missing page number stays null; each amount bound is optional on its own. */
fun MailboxQueryRequest.toQueryRequestDTO(): MailboxQueryRequestDTO = MailboxQueryRequestDTO(
    pageNumber?.toString(),
    text,
    startDate,
    endDate,
    minAmount?.toAmountDTO(),
    maxAmount?.toAmountDTO()
)

/**
 * Fields go by position, so reordering Correspondence's constructor could swap same-typed strings
 * without a compile error; read and metadata pass through fromNullableBoolean first.
 */
fun MailboxQueryItemDTO.toQueryItemVO(): MailboxItem.Correspondence = MailboxItem.Correspondence(
    apiID,
    date,
    read.fromNullableBoolean(),
    title,
    content,
    documentURL,
    productCategory,
    documentCategory,
    notifHashID,
    metadata.fromNullableBoolean(),
    ammount,
    currency
)

/**
 * Every value is copied from the DTO except the last, which is worked out: UrnChecker's
 * isSpecialUrn decides it from the item's type.
 */
fun MailboxItemMetadataResponseDTO.toItemMetadataVO(): MailboxItemMetadata = MailboxItemMetadata(
    type, token, text, title, url, count, card, movementKey, action, urlImpact1, urlImpact2,
    urlImpact3, urlIcon, urlIconDark, urlLottie, ttl, UrnChecker.INSTANCE.isSpecialUrn(type)
)

/** A missing unread count becomes 0 and a missing item list an empty one. */
fun MailboxQueryResponseDTO.toQueryResponseVO(): MailboxQueryResponse = MailboxQueryResponse(
    unreadMailCount?.toInt() ?: 0,
    moreMail.fromNullableBoolean(),
    pageNumber.toInt(),
    mailItems?.map { it.toQueryItemVO() } ?: emptyList()
)
