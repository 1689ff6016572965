package app.mapper

import app.banking.model.ActionBase
import app.banking.model.ActionTarget
import app.errordata.BaseErrorData
import app.payment4.BarcodeResponse
import app.payment4.Receipt
import app.payment4.TalreLorRequest
import com.braroto.android_pagos_recibos.data.remote.dto.BarcodeResponseDTO

/*
 * TalreLorMappers is written in its compiled Java form (static methods taking the receiver first).
 * These are its extension forms, as the receipt payment repository imports them.
 */

fun BarcodeResponseDTO.toBarcodeModel(): BarcodeResponse = TalreLorMappers.toBarcodeModel(this)

fun BaseErrorData.toBarcodeNetworkError(): ActionBase = TalreLorMappers.toBarcodeNetworkError(this)

fun BaseErrorData.toTalreLorNetworkError(): ActionTarget = TalreLorMappers.toTalreLorNetworkError(this)

fun Receipt.toTalreLorModel(): TalreLorRequest = TalreLorMappers.toTalreLorModel(this)
