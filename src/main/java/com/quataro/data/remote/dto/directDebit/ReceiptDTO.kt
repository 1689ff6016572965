/*
 * Describes one direct-debit receipt as Moshi reads it from JSON: each property takes the value
 * under the key in its @Json annotation, and IMPORTE is parsed as a nested BalanceDTO object by
 * that type's own adapter.
 */
package com.quataro.data.remote.dto.directDebit

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails when a non-nullable property's key is missing or null, so only
 * the five nullable properties may be left out. The ALLOW_ flags stay strings rather than
 * booleans.
 */
@JsonClass(generateAdapter = true)
data class ReceiptDTO(
    @Json(name = "REG_UNICO_DOMI")
    val regUniqueDirectDebit: String,
    @Json(name = "FECHA_ADEUDO")
    val dateAdeudo: String,
    @Json(name = "ESTADO_ADEUDO")
    val stateAdeudo: String,
    @Json(name = "DESCRIP_ESTADO_ADEUDO")
    val descAdeudo: String,
    @Json(name = "IMPORTE_EDITADO")
    val amountEdit: String,
    @Json(name = "IMPORTE")
    val amount: BalanceDTO,
    @Json(name = "CUENTA_CARGO")
    val accountCharge: String? = null,
    @Json(name = "RESULTADO_OPERACION")
    val resultOp: String,
    @Json(name = "RESULTADO_OPERACION_L")
    val resultOpL: String,
    @Json(name = "ESQUEMA_ADEU")
    val schemaAdeu: String? = null,
    @Json(name = "NUM_REMESA_ADEU")
    val numRemAdeu: String,
    @Json(name = "NUM_ADEUDO_ADEU")
    val numAdeAdeu: String,
    @Json(name = "NUM")
    val num: String? = null,
    @Json(name = "FECHA_LIMITE")
    val dateLimit: String,
    @Json(name = "ALLOW_RECHAZAR")
    val allowReject: String,
    @Json(name = "ALLOW_DEVOLVER")
    val allowReturn: String,
    @Json(name = "ALLOW_COBRAR")
    val allowCharge: String,
    @Json(name = "NOTIF_HASH_ID")
    val hashId: String,
    @Json(name = "REF_ADEUDO")
    val refAdeudo: String?,
    @Json(name = "CONCEPTO")
    val concept: String?
)
