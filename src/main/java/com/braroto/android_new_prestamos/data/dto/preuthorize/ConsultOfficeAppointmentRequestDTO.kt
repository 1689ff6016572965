/*
 * Holds the product sent as a JSON request's "PRODUCTO" field.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultOfficeAppointmentRequestDTO(
    @Json(name = "PRODUCTO")
    val product: String
)
