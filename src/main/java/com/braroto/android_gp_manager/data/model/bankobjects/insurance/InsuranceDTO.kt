/*
 * Describes one insurance policy as parsed from JSON, mapping upper-case Spanish keys to Kotlin
 * properties through a compile-time generated Moshi adapter. Each date arrives twice, as a raw
 * string and a ready-formatted string, and nothing here parses or checks them. Coverages, variable
 * data and operative data come in as the nested DTOs, while the on/off fields are optional.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails parsing with a JsonDataException when any non-nullable property is
 * missing or null in the JSON. Only businessUrlIcon, nucFlatRate, onOffCoveragesUrl,
 * onOffCoverages, isOnOff and onOffData may be absent; these then become null. isOnOff is kept as
 * a String, not a Boolean. onOffData is a var and onOffCoverages a MutableList, so callers can
 * replace or edit the on/off state after parsing without copying the object.
 */
@JsonClass(generateAdapter = true)
data class InsuranceDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "TIPO_PRODUCTO") val type: String,
    @Json(name = "TITULO") val title: String,
    @Json(name = "SUBTITULO") val subtitle: String,
    @Json(name = "CODIGO_CATEGORIA_PRODUCTO") val codeCategoryProduct: String,
    @Json(name = "DESCRIPCION_SUBCATEGORIA_PRODUCTO") val descriptionSubcategoryProduct: String,
    @Json(name = "CODIGO_SUBCATEGORIA_PRODUCTO") val codeSubcategoryProduct: String,
    @Json(name = "CODIGO_TIPOLOGIA_PRODUCTO") val codeTypeProduct: String,
    @Json(name = "CODIGO_CONTRATO") val codeContract: String,
    @Json(name = "NOTIF_HASH_ID") val notifyHashId: String,
    @Json(name = "NUC") val nuc: String,
    @Json(name = "EMPRESA") val business: String,
    @Json(name = "CODIGO_EMPRESA") val codeBusiness: String,
    @Json(name = "EMPRESA_URL_ICONO") val businessUrlIcon: String?,
    @Json(name = "FECHA_EMISION") val issueDate: String,
    @Json(name = "FECHA_EMISION_FORMATEADA") val issueDateFormatted: String,
    @Json(name = "FECHA_EFECTO") val effectiveDate: String,
    @Json(name = "FECHA_EFECTO_FORMATEADA") val effectiveDateFormatted: String,
    @Json(name = "FECHA_EFECTO_INICIAL") val initialEffectiveDate: String,
    @Json(name = "FECHA_EFECTO_INICIAL_FORMATEADA") val initialEffectiveDateFormatted: String,
    @Json(name = "FECHA_RENOVACION_VENCIMIENTO") val renewDate: String,
    @Json(name = "FECHA_RENOVACION_VENCIMIENTO_FORMATEADA") val renewDateFormatted: String,
    @Json(name = "FECHA_PROXIMA_CUOTA") val nextPaymentDate: String,
    @Json(name = "FECHA_PROXIMA_CUOTA_FORMATEADA") val nextPaymentDateFormatted: String,
    @Json(name = "IBAN_CUENTA_ASOCIADA") val ibanAssociatedAccount: String,
    @Json(name = "NUC_TARIFA_PLANA") val nucFlatRate: String?,
    @Json(name = "TELEFONO") val phone: String,
    @Json(name = "FORMA_PAGO") val paymentType: String,
    @Json(name = "FORMA_PAGO_FORMATEADA") val paymentTypeFormatted: String,
    @Json(name = "COBERTURAS_ON_OFF_URL_LANDING") val onOffCoveragesUrl: String?,
    @Json(name = "COBERTURAS_ON_OFF") val onOffCoverages: MutableList<CoverageOnOffDTO>?,
    @Json(name = "COBERTURAS") val coverages: List<CoverageDTO>,
    @Json(name = "DATOS_VARIABLES") val variableData: VariableDataDTO,
    @Json(name = "OPERATIVA") val operative: OperativeDTO,
    @Json(name = "ES_ON_OFF") val isOnOff: String?,
    @Json(name = "DATOS_ON_OFF") var onOffData: DataOnOffDTO?
)
