/*
 * Turns a user's choice on the pre-authorized loan banner into an analytics metric, and all three
 * choices share the same page fields and differ only in eventAction.
 */
package app.banner

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

object PreauthorizedLoanBanner {

    fun buildEvent(action: BannerAction): AnalyticsMetric {
        // The when is exhaustive over BannerAction, so a new constant won't compile until it is
        // given an event string.
        val eventAction = when (action) {
            BannerAction.CLOSE -> "cerrar_banner_prestamos_preautorizados"
            BannerAction.LATER -> "recordar_otro_momento_prestamos_preautorizados"
            BannerAction.NOT_INTERESTED -> "usuario_no_interesado_prestamos_preautorizados"
        }
        return AnalyticsPage(
            pageAction = "prestamos_preautorizados",
            pageView = "cerrar_banner",
            eventAction = eventAction,
            eventLabel = "",
            pageCategory = "prestamos",
            userStatus = AnalyticsPage.UserStatus.LOGGED
        ).buildMetric()
    }

    enum class BannerAction { CLOSE, LATER, NOT_INTERESTED }
}
