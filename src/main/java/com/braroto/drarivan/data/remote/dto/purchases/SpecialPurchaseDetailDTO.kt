/*
 * Maps a JSON object with eleven upper-case keys onto an immutable data class, with @Json giving
 * the wire name for each constructor parameter.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so a Moshi adapter requires all eleven keys and
 * rejects a JSON null for any of them; NUM_EXTRACTO and NUM_MOVIMIENTO must also read as Int.
 */
@JsonClass(generateAdapter = true)
data class SpecialPurchaseDetailDTO(
    @param:Json(name = "COLLECTION_KEY") val collectionKey: String,
    @param:Json(name = "FECHA_FACTURA") val billDate: String,
    @param:Json(name = "IMPORTE_FACTURA") val billAmount: String,
    @param:Json(name = "IMPORTE_FACTURA_CENTIMOS") val billAmountCents: Long,
    @param:Json(name = "NOMBRE_COMERCIO") val businessName: String,
    @param:Json(name = "NUMERO_CUENTA_TARJ") val cardAccountNumber: String,
    @param:Json(name = "NUM_EXTRACTO") val statementNumber: Int,
    @param:Json(name = "NUM_MOVIMIENTO") val feeCardNumber: Int,
    @param:Json(name = "PAN_TARJ") val cardNumber: String,
    @param:Json(name = "POBLACION") val town: String,
    @param:Json(name = "TIPO_FACTURA") val billType: String
)
