package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class holds a relationship value.
 *
 * @property relation The relationship value
 */
@JsonClass(generateAdapter = true)
data class RelationshipDTO(
        @Json(name = "RELACION")
        val relation: String
)
