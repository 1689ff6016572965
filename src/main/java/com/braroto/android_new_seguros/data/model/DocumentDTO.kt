/*
 * Describes a document with a required type, description and URL and an optional NUC that defaults
 * to null; it implements Serializable.
 */
package com.braroto.android_new_seguros.data.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class DocumentDTO(
  @Json(name = "TIPO_DOCUMENTO") public val documentType: String,
  @Json(name = "DESCRIPCION") public val description: String,
  @Json(name = "NUC") public val nuc: String? = null,
  @Json(name = "URL") public val url: String
) : Serializable
