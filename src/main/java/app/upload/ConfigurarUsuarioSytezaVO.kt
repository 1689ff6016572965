/*
 * Mutable serializable value pairing an origin string with an optional temporary-file id.
 */
package app.upload

import java.io.Serializable

data class ConfigurarUsuarioSytezaVO(
    var origen: String = "", var idFicheroTemporal: String? = null
) : Serializable
