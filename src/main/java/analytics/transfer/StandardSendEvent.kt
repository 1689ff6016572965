package analytics.transfer

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

/**
 * The transfer is sent the standard way (not immediate): the same page as
 * [TransferEventFactory.immediateSendEvent] under the "envio_estandar" step.
 */
fun TransferEventFactory.standardSendEvent(productType: String): AnalyticsMetric =
    AnalyticsPage(
        subsection1 = "envio_dinero",
        subsection2 = "envio_estandar",
        pageId = "envio_estandar",
        productType = productType,
        processType = "envio_dinero",
        transferType = "transferencia",
    ).buildMetric()
