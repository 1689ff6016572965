/*
 * Wraps one required string written to and read from JSON under the key NUC_EXP.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FileDocumentRequestDTO(
    @Json(name = "NUC_EXP") val nuc: String
)
