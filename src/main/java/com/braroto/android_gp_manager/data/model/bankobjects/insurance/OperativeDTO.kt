/*
 * Holds the operation flags and amount limits read from one JSON object, with each property bound
 * to an upper-case key by @Json and read and written by OperativeDTOJsonAdapter. Every flag is a
 * String rather than a Boolean. Only canChangeCapitals is non-null, so a payload without
 * CAMBIO_CAPITALES fails to parse, while any other key may be absent.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OperativeDTO(
    @Json(name = "CAMBIO_CUENTA")
    val canChangeAccount: String?,
    @Json(name = "DUPLICADO_RECIBO")
    val canDuplicateReceipt: String?,
    @Json(name = "CAMBIO_CAPITALES")
    val canChangeCapitals: String,
    @Json(name = "ADHERIR_TARIFA_PLANA")
    val canAdherFlatRates: String?,
    @Json(name = "INCREMENTO_CONTINENTE")
    val canIncrementContainer: String?,
    @Json(name = "INCREMENTO_CONTENIDO")
    val canIncrementContent: String?,
    @Json(name = "EN_VENTANA")
    val isInWindow: String?,
    @Json(name = "CALL_ME_BACK")
    val callMeBack: List<CallMeBackDTO>?,
    @Json(name = "MAX_CONTENIDO")
    val maxContent: BalanceDTO?,
    @Json(name = "MIN_CONTENIDO")
    val minContent: BalanceDTO?,
    @Json(name = "MAX_CONTINENTE")
    val maxContainer: BalanceDTO?,
    @Json(name = "MIN_CONTINENTE")
    val minContainer: BalanceDTO?,
): Serializable
