package com.braroto.android_pagos_recibos.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO that contains the barcode request details.
 * @property barcode The barcode value.
 *
 */

@JsonClass(generateAdapter = true)
data class BarcodeRequestDTO(
    @Json(name = "CODIGO_BARRAS")
    val barcode: String,
)
