package app.upload

import app.evririx.SytezaInitConfiguracionResult
import app.evririx.SytezaStatus
import java.io.Serializable

/**
 * Serializable: sytezaEstadoUsuario and sytezaConfiguracion must be serializable too when non-null,
 * or serializing fails at runtime.
 */
data class SytezaInitVO(
    var result: String = "",
    var sytezaIdSesion: String = "",
    var sytezaEstadoUsuario: SytezaStatus? = null,
    var iban: String? = null,
    var nombre: String? = null,
    var movil: String? = null,
    var email: String? = null,
    var urlCondiciones: String? = null,
    var sytezaConfiguracion: SytezaInitConfiguracionResult? = null
) : Serializable {
    /** The customer's name and phone and the conditions' address, under the names the sign-up screens read them by. */
    val name: String? get() = nombre
    val phone: String? get() = movil
    val termsUrl: String? get() = urlCondiciones
}
