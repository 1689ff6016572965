/*
 * Immutable serializable value carrying an optional photo id, null by default.
 */
package app.upload

import java.io.Serializable

data class DescargarFotoSytezaVO(val idFoto: String? = null) : Serializable
