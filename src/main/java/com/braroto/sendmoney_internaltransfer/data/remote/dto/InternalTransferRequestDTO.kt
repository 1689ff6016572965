/*
 * Carries an internal transfer request body for Moshi. It has six non-null strings: version,
 * origin, destination, concept, cents amount and host currency. The six scheduling and pocket
 * fields may be null.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InternalTransferRequestDTO(
    @Json(name = "VERSION_TRASPASOS") val VERSION_TRASPASOS: String = "2",
    @Json(name = "ORIGEN") val originTransfer: String,
    @Json(name = "DESTINO") val destinationTransfer: String,
    @Json(name = "CONCEPTO") val concept: String,
    @Json(name = "IMPORTE_CENTIMOS") val centsAmount: String,
    @Json(name = "MONEDA_HOST") val currencyHost: String,
    @Json(name = "PERIODICIDAD") val periodicity: String?,
    @Json(name = "FECHA_INICIO") val startDate: String?,
    @Json(name = "FECHA_FIN") val endDate: String?,
    @Json(name = "BOLSILLO_ORIGEN") val pocketOrigin: String?,
    @Json(name = "MESES_ORIGEN") val originPocketMonths: String?,
    @Json(name = "BOLSILLO_DESTINO") val pocketDestination: String?
)
