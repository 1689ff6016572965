/*
 * Holds the URL read from a JSON object's "URL" key.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultOfficeAppointmentDTO(
    @Json(name = "URL")
        val url: String
)
