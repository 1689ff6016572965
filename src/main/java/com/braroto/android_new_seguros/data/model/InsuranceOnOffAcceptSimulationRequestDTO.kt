/*
 * Holds one required string under the JSON key ID_SIMULACION and also implements
 * java.io.Serializable.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class InsuranceOnOffAcceptSimulationRequestDTO(
  @Json(name = "ID_SIMULACION") val simulationID: String
) : Serializable
