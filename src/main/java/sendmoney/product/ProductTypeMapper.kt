package sendmoney.product

import analytics.tracking.AnalyticsMetric
import app.analytics2.AnalyticsEventFactory

/**
 * The analytics of the product a send-money operation starts from.
 */
object ProductTypeMapper {

    /**
     * The screen of the operation's configuration (page "configuracion_operacion" of
     * "envio_dinero") for the chosen origin: [productType] is "cuentas", "tarjetas" or
     * "origen_no_seleccionado".
     */
    fun buildDescriptor(productType: String): AnalyticsMetric =
        AnalyticsEventFactory.INSTANCE.configurationEvent(productType)
}
