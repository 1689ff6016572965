package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class holds the Signature request data
 *
 * @property notificationHashId The notification hash identifier
 * @property apiId The API id
 * @property startDate The start date
 * @property endDate The end date
 * @property type The type
 * @property state The state
 * @property description The description
 * @property urlLanding The landing URL
 * @property category The category
 * @property contractingNotice The contracting notice
 * @property intervening The intervening list
 */
@JsonClass(generateAdapter = true)
data class RequestSignatureDTO(
        @Json(name = "NOTIF_HASH_ID")
        val notificationHashId: String,

        @Json(name = "API_ID")
        val apiId: String,

        @Json(name = "FECHA_INICIO")
        val startDate: String,

        @Json(name = "FECHA_FIN")
        val endDate: String,

        @Json(name = "TIPO")
        val type: String,

        @Json(name = "ESTADO")
        val state: String,

        @Json(name = "DESCRIPCION")
        val description: String,

        @Json(name = "URL_LANDING")
        val urlLanding: String? = null,

        @Json(name = "CATEGORIA")
        val category: String,

        @Json(name = "AVISO_CONTRATACION")
        val contractingNotice: String? = null,

        @Json(name = "INTERVINIENTES")
        val intervening: List<InterveningDTO>
)
