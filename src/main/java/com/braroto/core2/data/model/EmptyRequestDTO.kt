package com.braroto.core2.data.model

import com.squareup.moshi.JsonClass

/**
 * The body of a request that carries no fields; it is written as an empty JSON object.
 */
@JsonClass(generateAdapter = true)
class EmptyRequestDTO
