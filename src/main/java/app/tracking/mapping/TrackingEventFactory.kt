package app.tracking.mapping

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

/**
 * The mailbox's signature and procedure screens' analytics pages (the Kotlin form of
 * TrackingEventFactory.java, which its Kotlin callers call as an object). Only the four screen
 * names below produce a metric; any other gives null.
 */
object TrackingEventFactory {

    fun createEvent(scr: String, productType: String): AnalyticsMetric? = when (scr) {
        // scr is the third subsection and, prefixed with "firmar_", the page; productType is the
        // product type.
        "posicion_global", "contrato_firmado", "documento_obligatorio" -> AnalyticsPage(
            subsection1 = "buzon",
            subsection2 = "firmar",
            subsection3 = scr,
            pageId = "firmar_$scr",
            productName = "",
            productType = productType,
            userStatus = AnalyticsPage.UserStatus.LOGGED
        ).buildMetric()
        // Here productType is not used and the product type is empty.
        "expediente_detalle_expediente" -> AnalyticsPage(
            subsection1 = "buzon",
            subsection2 = "expediente",
            pageId = scr,
            productName = "",
            productType = "",
            userStatus = AnalyticsPage.UserStatus.LOGGED
        ).buildMetric()
        else -> null
    }
}
