package com.braroto.drarivan.data.remote.dto.limits

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO object that represents a response from extended simulation limits.
 *
 * @property simulationId               simulation identification.
 * @property limitCurrent               current limit.
 * @property limitFinal                 final limit.
 * @property shareFinal                 final share.
 * @property shareCurrent               current share.
 * @property limitCash                  cash limit.
 * @property limitInternet              internet limit.
 * @property limitCommerce              commerce limit.
 * @property textDocuments              document description.
 * @property documents                  document list.
 */
@JsonClass(generateAdapter = true)
data class ExtendSimulationLimitsResponseDTO(
    @Json(name = "ID_SIMULACION")
    val simulationId: String?,
    @Json(name = "LIMITE_ACTUAL")
    val limitCurrent: BalanceDTO,
    @Json(name = "LIMITE_FINAL")
    val limitFinal: BalanceDTO,
    @Json(name = "CUOTA_FINAL")
    val shareFinal: BalanceDTO,
    @Json(name = "CUOTA_ACTUAL")
    val shareCurrent: BalanceDTO,
    @Json(name = "LIMITE_CAJEROS")
    val limitCash: BalanceDTO,
    @Json(name = "LIMITE_INTERNET")
    val limitInternet: BalanceDTO,
    @Json(name = "LIMITE_COMERCIOS")
    val limitCommerce: BalanceDTO,
    @Json(name = "TEXTO_CAJA_DOCUMENTOS")
    val textDocuments: String,
    @Json(name = "DOCUMENTOS")
    val documents: List<DocumentDTO>
)
