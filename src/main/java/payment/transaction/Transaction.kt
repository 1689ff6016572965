/*
 * Gson model of a transaction: each JSON key fills a lateinit property that is read through a
 * getter. A missing key leaves its property unset, and the getter for it then throws
 * UninitializedPropertyAccessException. applyDefaults fills the optional fields with empty
 * strings, the locale's language or an empty Amount. isValid checks that the expiration date,
 * operation date, operation id and challenge were set and are not blank. Callers should run both
 * before reading every getter.
 */
package payment.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class Transaction : Serializable {

    @SerializedName("importe")
    private lateinit var importe: Amount

    @SerializedName("titulo")
    private lateinit var titulo: String

    @SerializedName("tarjeta")
    private lateinit var tarjeta: String

    @SerializedName("comercio")
    private lateinit var comercio: String

    @SerializedName("operacion")
    private lateinit var operacion: String

    @SerializedName("id_operacion")
    private lateinit var id_operacion: String

    @SerializedName("fecha_operacion")
    private lateinit var fecha_operacion: String

    @SerializedName("desafio")
    private lateinit var desafio: String

    @SerializedName("fecha_expiracion")
    private lateinit var fecha_expiracion: String

    @SerializedName("fecha_expiracion_pago_recurrente")
    private lateinit var fecha_expiracion_pago_recurrente: String

    @SerializedName("dias_entre_pagos_recurrentes")
    private lateinit var dias_entre_pagos_recurrentes: String

    @SerializedName("idioma")
    private lateinit var idioma: String

    fun getAmount(): Amount {
        return importe
    }

    fun getTitle(): String {
        return titulo
    }

    fun getCard(): String {
        return tarjeta
    }

    fun getMerchant(): String {
        return comercio
    }

    fun getOperationId(): String {
        return id_operacion
    }

    fun getOperationDate(): String {
        return fecha_operacion
    }

    fun getChallenge(): String {
        return desafio
    }

    fun getExpirationDate(): String {
        return fecha_expiracion
    }

    fun getRecurringExpirationDate(): String {
        return fecha_expiracion_pago_recurrente
    }

    fun getRecurringDays(): String {
        return dias_entre_pagos_recurrentes
    }

    fun getLanguage(): String {
        return idioma
    }

    fun applyDefaults(locale: Locale) {

        // Only optional fields are defaulted here; the expiration date, operation date, operation
        // id and challenge are never filled in, so isValid still reports when they are missing.
        if (!::titulo.isInitialized) {
            titulo = ""
        }
        if (!::tarjeta.isInitialized) {
            tarjeta = ""
        }
        if (!::comercio.isInitialized) {
            comercio = ""
        }
        if (!::operacion.isInitialized) {
            operacion = ""
        }
        if (!::dias_entre_pagos_recurrentes.isInitialized) {
            dias_entre_pagos_recurrentes = ""
        }
        if (!::fecha_expiracion_pago_recurrente.isInitialized) {
            fecha_expiracion_pago_recurrente = ""
        }
        if (!::idioma.isInitialized) {
            // A missing language takes the locale's language code, for example "fr" for
            // Locale.FRANCE.
            idioma = locale.language
        }
        if (!::importe.isInitialized) {
            // The default Amount has all four fields null.
            importe = Amount()
        }
    }

    fun isValid(): Boolean {
        // && short-circuits, so the isInitialized checks run before any isBlank call reads an
        // unset property. For example, a challenge of "  " is set but blank, which makes the
        // transaction invalid.
        return (hasExpirationDate() && hasOperationDate() && hasOperationId()
                && hasChallenge() && !id_operacion.isBlank()
                && !desafio.isBlank()
                && !fecha_operacion.isBlank() && !fecha_expiracion.isBlank())
    }

    fun hasChallenge(): Boolean {
        // Public, unlike the other presence checks.
        return ::desafio.isInitialized
    }

    private fun hasExpirationDate(): Boolean {
        return ::fecha_expiracion.isInitialized
    }

    private fun hasOperationDate(): Boolean {
        return ::fecha_operacion.isInitialized
    }

    private fun hasOperationId(): Boolean {
        return ::id_operacion.isInitialized
    }
}
