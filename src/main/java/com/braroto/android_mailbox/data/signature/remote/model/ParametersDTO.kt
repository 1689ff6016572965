package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class holds a labelled list of parameter values.
 *
 * @property label The parameters object label.
 * @property values The list of parameters values.
 */
@JsonClass(generateAdapter = true)
data class ParametersDTO(
        @Json(name = "ETIQUETA")
        val label: String? = null,

        @Json(name = "VALORES")
        val values: List<ParameterValueDTO>? = null
)
