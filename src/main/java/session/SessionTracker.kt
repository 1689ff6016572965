package session

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage

/**
 * Screen metrics of the fingerprint (biometria) set-up screens, looked up by screen key, like
 * ProvisioningScreenMapper does for provisioning: "biometria" (not configured yet),
 * "biometria_denegada" (permission or PIN check refused) and "biometria_ok" (set up). Any other key
 * has no metric and gives null, so nothing is sent.
 */
object SessionTracker {

    private const val SECTION = "biometria"

    private val screens = setOf("biometria", "biometria_denegada", "biometria_ok")

    fun findMetric(screen: String): AnalyticsMetric? =
        if (screen in screens) {
            AnalyticsPage(
                subsection1 = SECTION,
                subsection2 = screen,
                pageId = screen,
                processType = SECTION,
                userStatus = AnalyticsPage.UserStatus.LOGGED
            ).buildMetric()
        } else {
            null
        }
}
