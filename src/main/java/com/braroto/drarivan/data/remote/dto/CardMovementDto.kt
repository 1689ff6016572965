/*
 * Describes one card movement as Moshi reads it. Each property is bound to an uppercase JSON key
 * through @Json, so the Kotlin name can differ from the wire name. Every field except the tag list
 * is a nullable String, so callers must parse amounts and dates themselves. Nothing has a default
 * and every type is nullable, so a key missing from the JSON leaves its property null.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardMovementDto(
    @Json(name = "FECHA") val date: String?,
    @Json(name = "COMERCIO") val commerce: String?,
    @Json(name = "POBLACION") val population: String?,
    @Json(name = "IMPORTE") val amount: String?,
    @Json(name = "CONCEPTO") val concept: String?,
    @Json(name = "MONEDA") val currency: String?,
    @Json(name = "NUM") val num: String?,
    @Json(name = "OP_TIME_STAMP") val opTimeStamp: String?,
    @Json(name = "TIPO_FAC") val typeFac: String?,
    @Json(name = "TIPO_FAC_DESC") val typeFacDesc: String?,
    @Json(name = "COD_POSTAL") val postalCode: String?,
    @Json(name = "NUM_REF_EXT") val numRefExt: String?,
    @Json(name = "NUM_MOVIMIENTO") val numMovement: String?,
    @Json(name = "NUM_EXTRACTO") val numExtract: String?,
    @Json(name = "PLAZOS_OPE") val periodOpe: String?,
    @Json(name = "PLAZOS_FAC") val periodFac: String?,
    @Json(name = "CUOTA_MENSUAL") val monthlyFee: String?,
    @Json(name = "IMPORTE_PENDIENTE") val amountDue: String?,
    @Json(name = "IND_MOV_AMORT") val indicatorMovementAmortization: String?,
    @Json(name = "IND_CAMB_PLAZ") val indicatorPeriodChange: String?,
    @Json(name = "IND_CAMB_BOLS") val indicatorPocketChange: String?,
    @Json(name = "IND_SELEC_MOV") val indSelectMov: String?,
    @Json(name = "CODIGO_ENTIDAD") val entityCode: String?,
    @Json(name = "CLAVE_MOVIMIENTO") val movementKey: String?,
    @Json(name = "NUMERO_CUENTA_TARJ") val numberAccountCard: String?,
    @Json(name = "ESTADO_MOV") val movementEstate: String?,
    @Json(name = "URL_DOCUMENTO") val documentUrl: String?,
    @Json(name = "PESO_DOCUMENTO") val documentSize: String?,
    @Json(name = "DEBITO") val debit: String?,
    @Json(name = "MONEDA_HOST") val currencyHost: String?,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents: String?,
    @Json(name = "IMP_MAX_AMORT") val impMaxAmortization: String?,
    @Json(name = "IMP_MAX_AMORT_CENTIMOS") val impMaxAmortizationCents: String?,
    @Json(name = "IMPORTE_PENDIENTE_CENTIMOS") val outStandingAmountCents: String?,
    @Json(name = "CUOTA_MENSUAL_CENTIMOS") val monthlyFeeCents: String?,
    @Json(name = "TAGS") val tagsList: List<CardMovementTagDto>?,
)
