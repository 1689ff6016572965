/*
 * Moshi-mapped identification result with three required strings and a required, non-null list of
 * ClientContractDTO entries under LISTA_CONTRATOS.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentificationEnterpriseDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "CLIENT_ID")
    val clientId: String,
    @Json(name = "NOMBRE_USUARIO")
    val userName: String,
    @Json(name = "LISTA_CONTRATOS")
    val contractList: List<ClientContractDTO>
)
