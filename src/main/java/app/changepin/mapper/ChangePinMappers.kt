package app.changepin.mapper

import app.pin.ChangePinRequest
import com.braroto.changepin.data.remote.dto.ChangePinRequestDto

/**
 * The change-PIN request as the bank's DTO (PIN, NEW_PIN), in the extension form its Kotlin caller
 * ChangePinDataSourceImpl uses; ChangePinMappersKt.java is its decompiled copy.
 */
fun ChangePinRequest.toChangePinRequestDto(): ChangePinRequestDto = ChangePinRequestDto(oldPin, newPin)
