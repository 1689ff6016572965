/*
 * Holds one account movement as received in JSON, with every property nullable and defaulting to
 * null, so any subset of keys can be parsed.
 */
package com.quataro.data.remote.dto.v2

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementV2DTO(
    @param:Json(name = "FCONTABLE") val fcontable: String? = null,
    @param:Json(name = "FVALOR") val fvalor: String? = null,
    @param:Json(name = "OP_TIME_STAMP") val opTimeStamp: String? = null,
    @param:Json(name = "CONCEPTO") val concept: String? = null,
    @param:Json(name = "TIPO") val type: String? = null,
    @param:Json(name = "TIPO_NUM") val typeNum: String? = null,
    @param:Json(name = "TIPO_LARGO") val typeLarge: String? = null,
    @param:Json(name = "NUM") val num: String? = null,
    @param:Json(name = "TAGS") val tagsList: List<MovementTagDTO>? = null,
    @param:Json(name = "NUMERO_LIQUIDACION") val liquidationNumber: String? = null,
    @param:Json(name = "IMPORTE") val amount: BalanceDTO? = null,
    @param:Json(name = "SALDO") val balance: BalanceDTO? = null,
    @param:Json(name = "CONCEPTO_AMPLIADO") val expandedConceptDTO: ExpandedConceptDTO? = null
)
