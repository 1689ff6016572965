/*
 * Holds the reply to the enterprise second-factor provisioning call, mapping four uppercase JSON
 * keys to nullable strings that default to null when absent.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseProvisionSecondFactorResponseDTO(
    @param:Json(name = "RESULTADO") val result: String? = null,
    @param:Json(name = "CAMBIO_PIN_OBLIGATORIO") val changePIN: String? = null,
    @param:Json(name = "MSISDN") val MSISDN: String? = null,
    @param:Json(name = "CGID") val cGID: String? = null
)
