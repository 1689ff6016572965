/*
 * Holds one special purchase record read from JSON, with each upper-case key mapped to a Kotlin
 * property through @Json. Properties that default to null may be left out of the JSON, while a
 * missing non-null property without a default makes Moshi's adapter fail. Amounts arrive as
 * strings next to a cents figure, which is a Long for the initial capital but a String for the
 * outstanding balance.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialPurchaseDTO(

    @Json(name = "COLLECTION_KEY") val collectionKey: String,
    @Json(name = "CAPITAL_INI") val initialCapital: String,
    @Json(name = "CAPITAL_INI_CENTIMOS") val initialCapitalCents: Long,
    @Json(name = "DESC_SITUACION") val situationDescent: String? = null,
    @Json(name = "FECHA_ALTA") val addedDate: String,
    @Json(name = "FECHA_CUOTA") val shareDate: String? = null,
    @Json(name = "FECHA_ULT_MOD") val lastModifyDate: String? = null,
    @Json(name = "MOTIVO_BAJA") val leavingReason: String? = null,
    @Json(name = "NUM_COMPRA_ESP") val specialPurchaseNumber: Int? = null,
    @Json(name = "NUM_CUENTA") val accountNumber: Int? = null,
    @Json(name = "NUM_PLAZOS_ACTUAL") val actualOutstandingNumber: Int,
    @Json(name = "NUM_PLAZOS_TOT_INI") val initialTotalOutstanding: Int,
    @Json(name = "NUM_PLAZOS_TOT_PEND") val pendingTotalOutstanding: Int,
    @Json(name = "SALDO_PENDIENTE") val outstandingBalance: String,
    @Json(name = "SALDO_PENDIENTE_CENTIMOS") val outstandingBalanceCents: String,
    @Json(name = "TIPO_INTERES") val interestRate: String
)
