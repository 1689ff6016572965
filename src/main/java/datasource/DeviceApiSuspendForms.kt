package datasource

import app.errordata.BaseResult
import app.payment4.TalreLorRequest
import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeResponseDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * DeviceApi and PreferenceToggle are written in their compiled Java form (DeviceApi's suspend
 * functions taking a Continuation). These are the forms the receipt payment repository calls, with
 * its argument names: each hands its coroutine's continuation to the Java method, which returns the
 * result or the suspension marker.
 */

suspend fun DeviceApi.deactivateDevice(body: TalreLorRequest): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> deactivateDevice(body, continuation) }

suspend fun DeviceApi.fetchBarcode(refNumber: String): BaseResult<BarcodeResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchBarcode(refNumber, continuation) }

/** [PreferenceToggle.setEnabled] with the argument name the repository passes. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun PreferenceToggle.setEnabled(value: Boolean) = setEnabled(value)
