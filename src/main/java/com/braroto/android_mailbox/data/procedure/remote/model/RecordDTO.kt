/*
 * Declares the JSON shape of a record entry for Moshi, mapping upper-case keys to Kotlin
 * properties. All fields are required Strings except IMPORTE_EXPEDIENTE, which is an optional
 * nested BalanceDTO.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use RecordDTOJsonAdapter; the null default on amountRecord lets the
 * key be absent.
 */
@JsonClass(generateAdapter = true)
data class RecordDTO(
    @Json(name = "NOTIF_HASH_ID")
    val notifyHasId: String,

    @Json(name = "IMPORTE")
    val amount: String,

    @Json(name = "IMPORTE_EXPEDIENTE")
    val amountRecord: BalanceDTO? = null,

    @Json(name = "CTIPO_EXP")
    val ctypeExp: String,

    @Json(name = "TIPO_EXP")
    val typeExp: String,

    @Json(name = "CESTADO_EXP")
    val cstatusExp: String,

    @Json(name = "ESTADO_EXP")
    val statusExp: String,

    @Json(name = "LITERAL_EXP")
    val literalExp: String,

    @Json(name = "NUC_EXP")
    val nucExp: String,

    @Json(name = "MONEDA")
    val currency: String,

    @Json(name = "DOCS_EXP")
    val docsExp: String
)
