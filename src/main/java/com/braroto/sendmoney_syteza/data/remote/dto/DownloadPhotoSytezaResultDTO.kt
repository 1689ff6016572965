/*
 * Holds the decoded photo-download reply: RESULTADO and TIENE_FOTO are required, while the file
 * name, extension and bytes may be null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.Mode as HasPhotoEnum

@JsonClass(generateAdapter = true)
internal class DownloadPhotoSytezaResultDTO(
  @Json(name = "RESULTADO")
  val resultado: String,
  @Json(name = "TIENE_FOTO")
  val hasPhoto: HasPhotoEnum,
  @Json(name = "NOMBRE_FICHERO")
  val fileName: String?,
  @Json(name = "EXTENSION_FICHERO")
  val fileExtension: String?,
  @Json(name = "DATOS_FICHERO")
  val fileData: ByteArray?,
)
