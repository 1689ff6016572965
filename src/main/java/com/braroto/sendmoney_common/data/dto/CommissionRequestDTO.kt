/*
 * Carries a commission request body: client, source product, destination account, beneficiary name
 * and IMPORTE amount are required, while the swift code, periodic sending and INMEDIATA may be
 * omitted and then default to null.
 */
package com.braroto.sendmoney_common.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CommissionRequestDTO(
    @Json(name = "ID_CLIENTE_CONTRATO") val clientId: String,
    @Json(name = "ID_PRODUCTO_ORIGEN") val productId: String,
    @Json(name = "CUENTA_DESTINO") val accountTo: String,
    @Json(name = "BIC_SWIFT_DESTINO") val swiftCode: String? = null,
    @Json(name = "NOMBRE_BENEFICIARIO") val beneficiaryName: String,
    @Json(name = "ENVIO_PERIODICO") val periodicSending: PeriodicSendingDTO? = null,
    @Json(name = "IMPORTE") val amount: BalanceDTO,
    @Json(name = "INMEDIATA") val inmediate: String? = null
)
