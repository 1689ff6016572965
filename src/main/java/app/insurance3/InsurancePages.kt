/*
 * Builds the analytics page metrics for the insurance screens. Every function fills an
 * AnalyticsPage with the section and virtual host "seguros", then returns the result of
 * buildMetric. The object holds no state, so the functions can be called in any order. The two
 * enums supply matching subsection3 and pageId pairs, so one function can cover several related
 * pages.
 */
package app.insurance3

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

object InsurancePages {

    /**
     * Each entry fixes the subsection3 and pageId sent for one page of the insurance detail.
     * InsuranceDetail leaves subsection3 empty.
     */
    enum class InsuranceDetailType(val subsection3: String, val pageId: String) {
        InsuranceDetail("", "detalle_seguro"),
        InsuranceManage("gestionar_seguro", "gestionar_seguro"),
        AccidentNotification("gestionar_siniestro", "gestionar_siniestro"),
        /**
         * This entry shares its pageId with AccidentNotification, so only subsection3 tells the
         * two pages apart.
         */
        ClarifyInsuranceData("aclarar_datos_seguro", "gestionar_siniestro")
    }

    /**
     * Both fields come from the enum entry. For example, InsuranceManage yields subsection3
     * "gestionar_seguro" and pageId "gestionar_seguro" under sectionTitle2 "detalle_seguro".
     */
    fun insuranceDetail(detailType: InsuranceDetailType): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_seguro",
            subsection3 = detailType.subsection3,
            pageId = detailType.pageId,
            virtualhost = "seguros"
        ).buildMetric()
    }

    /**
     * The flat-rate pages pass hierarchyPath explicitly. The other functions omit it, so they rely
     * on AnalyticsPage's default for that parameter. The pageId here is "detalle_tarifa_plana_"
     * followed by the subsection3.
     */
    fun tarifaPlanaCuentaCobro(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_tarifa_plana",
            subsection3 = "cuenta_cobro",
            pageId = "detalle_tarifa_plana_cuenta_cobro",
            hierarchyPath = "",
            virtualhost = "seguros"
        ).buildMetric()
    }

    /**
     * No subsection3 is passed, so this overview page gets AnalyticsPage's default for it.
     */
    fun tarifaPlana(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_tarifa_plana",
            pageId = "detalle_tarifa_plana",
            hierarchyPath = "",
            virtualhost = "seguros"
        ).buildMetric()
    }

    fun tarifaPlanaDocumentosCondiciones(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_tarifa_plana",
            subsection3 = "documentos_y_condiciones",
            pageId = "detalle_tarifa_plana_documentos_y_condiciones",
            hierarchyPath = "",
            virtualhost = "seguros"
        ).buildMetric()
    }

    fun tarifaPlanaBajaSeguro(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_tarifa_plana",
            subsection3 = "baja_seguro",
            pageId = "detalle_tarifa_plana_baja_seguro",
            hierarchyPath = "",
            virtualhost = "seguros"
        ).buildMetric()
    }

    fun tarifaPlanaOperacionCompletada(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_tarifa_plana",
            subsection3 = "operacion_completada",
            pageId = "detalle_tarifa_plana_operacion_completada",
            hierarchyPath = "",
            virtualhost = "seguros"
        ).buildMetric()
    }

    fun posicionGlobal(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "posicion_global",
            pageId = "posicion_global_seguros",
            virtualhost = "seguros"
        ).buildMetric()
    }

    fun coberturasOnOff(): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "coberturas_on_off",
            pageId = "tus_coberturas_on_off",
            virtualhost = "seguros"
        ).buildMetric()
    }

    /**
     * Every entry except OnOff builds its pageId as "detalle_on_off_" plus its subsection3. OnOff
     * has an empty subsection3 and uses the bare "detalle_on_off".
     */
    enum class OnOffInsuranceType(val subsection3: String, val pageId: String) {
        OnOff("", "detalle_on_off"),
        Consumption("consumos", "detalle_on_off_consumos"),
        Beneficiary("beneficiarios", "detalle_on_off_beneficiarios"),
        ManageBeneficiary("gestion_beneficiarios", "detalle_on_off_gestion_beneficiarios"),
        NewBeneficiary("nuevo_beneficiario", "detalle_on_off_nuevo_beneficiario"),
        BeneficiaryNotification("notificacion_beneficiarios", "detalle_on_off_notificacion_beneficiarios")
    }

    /** The management sheet of an on/off insurance, a page of the on/off detail. */
    fun manageOnOff(): AnalyticsMetric {
        // This page is not an OnOffInsuranceType entry, but it follows the same pattern, with
        // subsection3 "gestionar".
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_on_off",
            subsection3 = "gestionar",
            pageId = "detalle_on_off_gestionar",
            virtualhost = "seguros"
        ).buildMetric()
    }

    /**
     * For example, Consumption yields subsection3 "consumos" and pageId "detalle_on_off_consumos"
     * under sectionTitle2 "detalle_on_off".
     */
    fun onOffDetail(onOffInsuranceType: OnOffInsuranceType): AnalyticsMetric {
        return AnalyticsPage(
            sectionTitle = "seguros",
            sectionTitle2 = "detalle_on_off",
            subsection3 = onOffInsuranceType.subsection3,
            pageId = onOffInsuranceType.pageId,
            virtualhost = "seguros"
        ).buildMetric()
    }

}
