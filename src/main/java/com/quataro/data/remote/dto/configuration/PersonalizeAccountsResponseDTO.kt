/*
 * Wraps the list of personalized accounts found under the required CUENTAS key.
 */
package com.quataro.data.remote.dto.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizeAccountsResponseDTO(
    @Json(name = "CUENTAS") val accounts: List<PersonalizeAccountDTO>
)
