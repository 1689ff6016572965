/*
 * Turns the step 1 and step 2 PIN recovery requests into the DTOs that WeltaNexApi sends, and
 * turns the step 1 answer DTO back into the domain result.
 */
@file:JvmName("WeltaNexMapper")

package app.weltanex.mapper

import app.quatador.RecoveryPinStep1Result
import app.quatador.WeltaNexStep1Request
import app.quatador.WeltaNexStep2Request
import com.braroto.weltanex.data.remote.dto.RecoveryPinStep1ResultDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep1RequestDTO
import com.braroto.weltanex.data.remote.dto.WeltaNexStep2RequestDTO

// Converts between pin recovery domain models and DTOs.

fun WeltaNexStep1Request.toStep1Request(): WeltaNexStep1RequestDTO =
    WeltaNexStep1RequestDTO(nActiva = nActiva, alias = alias, birthday = birthday)

/**
 * Arguments go by position here, so their order must follow the DTO constructor's parameters.
 */
fun WeltaNexStep2Request.toStep2Request(): WeltaNexStep2RequestDTO =
    WeltaNexStep2RequestDTO(nActiva, alias, secondFactor)

fun RecoveryPinStep1ResultDTO.toStep1Result(): RecoveryPinStep1Result =
    RecoveryPinStep1Result(nactiva, msisdn)
