/*
 * Holds one direct debit record as read from JSON, with each property bound to its wire key
 * through @Json.
 */
package com.quataro.data.remote.dto.directDebit

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.quataro.data.remote.dto.WarningDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses DirectDebitDTOJsonAdapter for this class. The first six
 * properties are required and non-null, and the other nine fall back to null when their key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class DirectDebitDTO(
  @Json(name = "NUMERO_DOMICILIACION")
  val directDebitId: String,
  @Json(name = "EMPRESA")
  val company: String,
  @Json(name = "CODIGO_EMPRESA")
  val companyCode: String,
  @Json(name = "FECHA")
  val date: String,
  @Json(name = "IMPORTE_OPERACION")
  val amount: BalanceDTO,
  @Json(name = "OP_TIME_STAMP")
  val opTimeStamp: String,
  @Json(name = "ESQUEMA_ADEU")
  val scheme: String? = null,
  @Json(name = "NOTIF_HASH_ID")
  val hashId: String? = null,
  @Json(name = "TIMESTAMP_MODIFICACION")
  val modTimestamp: String? = null,
  @Json(name = "PERIODICIDAD")
  val periodicity: String? = null,
  @Json(name = "FECHA_ALTA")
  val highDate: String? = null,
  @Json(name = "TITULAR_DOMICIALIACION")
  val directDebitTit: String? = null,
  @Json(name = "CATEGORIA_CODIGO")
  val catCode: String? = null,
  @Json(name = "CATEGORIA_NOMBRE")
  val catName: String? = null,
  @Json(name = "AVISO")
  val warning: WarningDTO? = null
)
