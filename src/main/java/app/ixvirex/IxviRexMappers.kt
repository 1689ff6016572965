@file:JvmName("IxviRexMappersKt")

package app.ixvirex

import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse
import com.braroto.sendmoney_ixvirex.data.remote.dto.IxviRexRequestDTO
import com.braroto.sendmoney_ixvirex.data.remote.dto.IxviRexResponseDTO

/*
 * The Kotlin form of the IxviRex mappers (IxviRexMappersKt.java holds their compiled Java form,
 * whose static methods Kotlin callers cannot import as extensions).
 */

/**
 * A missing source account number is sent as an empty string, not null. Only the account number
 * gets a fallback; the recipient phone and the other fields pass through as read.
 */
fun IxviRexRequest.toRequestDto(): IxviRexRequestDTO =
    IxviRexRequestDTO(
        accountSource = accountSource?.number ?: "",
        confirm = confirm,
        phoneDestination = recentRecipient.phoneNumber,
        phoneConfirmation = phoneConfirmation,
        pinIxviRex = pinIxviRex,
        amount = amount,
        expiryDate = expiryDate,
        concept = concept,
    )

/** Fields map one-to-one with no defaults or checks. */
fun IxviRexResponseDTO.toResult(): IxviRexResponse =
    IxviRexResponse(result, pinIxviRexNotSent, ticketIxviRex, favoriteURL, referenceIxviRex)
