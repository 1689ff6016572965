package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class holds a parameter value.
 *
 * @property value The parameter object value.
 * @property valueType The parameter object value type.
 */
@JsonClass(generateAdapter = true)
data class ParameterValueDTO(
        @Json(name = "VALOR")
        val value: String,

        @Json(name = "TIPO")
        val valueType: String
)
