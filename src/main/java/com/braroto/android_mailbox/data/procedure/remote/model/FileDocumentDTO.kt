/*
 * Holds one file document entry read from JSON; all eight properties are required strings with no
 * defaults.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because this is a plain class rather than a data class, instances compare by identity and have
 * no copy or field-based toString.
 */
@JsonClass(generateAdapter = true)
class FileDocumentDTO(
    @Json(name = "DESCRIPCION") val description: String,
    @Json(name = "NUM") val num: String,
    @Json(name = "APP_ID") val appId: String,
    @Json(name = "COLECCION_ID") val collectionId: String,
    @Json(name = "GRUPO_ID") val groupId: String,
    @Json(name = "SECUENCIA_ID") val sequenceId: String,
    @Json(name = "OBJ_ID") val objectId: String,
    @Json(name = "FECHA_EMISION") val date: String
)
