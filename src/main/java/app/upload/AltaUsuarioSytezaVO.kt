/*
 * Serializable, mutable sign-up payload with an empty origin and null optional fields.
 */
package app.upload

import java.io.Serializable

data class AltaUsuarioSytezaVO(
    var origen: String = "",
    var pin: String? = null,
    var codigo_portabilidad: String? = null,
    var idFicheroTemporal: String? = null
) : Serializable
