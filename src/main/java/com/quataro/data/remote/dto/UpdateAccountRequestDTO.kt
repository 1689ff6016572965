/*
 * Request body holding an optional list of account personalizations under CUENTAS and an optional
 * PIN.
 */
package com.quataro.data.remote.dto

import com.quataro.data.remote.dto.configuration.PersonalizeAccountDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequestDTO(
  @Json(name = "CUENTAS") val accounts: List<PersonalizeAccountDTO>?,
  @Json(name = "PIN") val pin: String? = null
)
