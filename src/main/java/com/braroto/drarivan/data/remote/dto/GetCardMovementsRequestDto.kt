/*
 * Request body for card movements. It has six nullable strings, each under an upper-case JSON key:
 * for example, cardNumber is "TARJETA" and quaviRa is "MULTIBOLSILLO".
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCardMovementsRequestDto(
    @Json(name = "TARJETA")
    val cardNumber: String?,
    @Json(name = "FECHA_INICIO")
    val dateStart: String?,
    @Json(name = "FECHA_FIN")
    val dateEnd: String?,
    @Json(name = "SIGUIENTE")
    val next: String?,
    @Json(name = "MULTIBOLSILLO")
    val quaviRa: String?,
    @Json(name = "BOLSILLO")
    val pocket: String?
)
