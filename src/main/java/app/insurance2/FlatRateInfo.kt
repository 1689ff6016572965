package app.insurance2

import java.io.Serializable

/**
 * Información de Tarifa Plana.
 */
sealed class FlatRateInfo : Serializable {

    /**
     * Hay información de tarifa plana.
     *
     * @param enabled         Flag principal de activación.
     * @param details         Detalle del seguro.
     * @param texts           Textos informativos.
     * @param phone           Teléfono de contacto.
     * @param urlFlatRate     URL de tarifa plana.
     * @param flag            Flag genérico; no se guarda.
     * @param flatRate        Datos de la tarifa plana.
     * @param textsNoFlatRate Textos para cuando no tiene tarifa plana.
     * @param conditions      Condiciones de tarifa plana (nullable).
     * @param items           Items de tarifa plana (nullable).
     */
    class Available(
        @get:JvmName("isEnabled") val enabled: Boolean,
        val details: OfferInsuranceAuto?,
        val texts: List<TextItem>?,
        val phone: String,
        val urlFlatRate: String,
        flag: Boolean?,
        val flatRate: FlatRate?,
        val textsNoFlatRate: TextNoFlatRate,
        val conditions: List<PolicyDetail>?,
        val items: List<PolicyDetail.PolicyInsuranceData>?
    ) : FlatRateInfo()

    /**
     * No hay información disponible de tarifa plana.
     */
    object Unavailable : FlatRateInfo()
}
