/*
 * Describes the JSON body of a preauthorized loan account detail, which Moshi maps onto typed
 * fields. Amount bounds are nested balance objects and month bounds are integers. Only the three
 * insurance properties may be missing; they default to null when absent.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a dedicated adapter for this class instead of reflection, so the primary constructor
 * and its defaults define what parsing accepts.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeAccountDetailResponseDTO(
    @Json(name = "ID_PRODUCTO_DE_PRESTAMO")
    val idProduct: String,
    @Json(name = "IMPORTE_MIN")
    val amountMin: BalanceDTO,
    @Json(name = "IMPORTE_MAX")
    val amountMax: BalanceDTO,
    @Json(name = "NUMERO_MESES_MINIMO")
    val numMonthMin: Int,
    @Json(name = "NUMERO_MESES_MAXIMO")
    val numMonthMax: Int,
    @Json(name = "TIPO_INTERES")
    val interestType: String,
    @Json(name = "TIENE_SEGURO")
    val haveInsurance: String? = null,
    @Json(name = "SEGURO_POR_DEFECTO")
    val haveDefaultInsurance: String? = null,
    @Json(name = "DATOS_SEGURO")
    val insuranceData: InsuranceDataDTO? = null,
    @Json(name = "TELEFONO")
    val mobile: String,
    @Json(name = "URL_OFICINAS")
    val url: String,
)
