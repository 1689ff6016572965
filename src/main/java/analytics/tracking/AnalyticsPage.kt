package analytics.tracking

import app.date.Sha256Util
import app.session.AppConfigContract
import org.koin.core.KoinComponent
import org.koin.core.inject

class AnalyticsPage(
    val subsection1: String = "",
    val subsection2: String = "",
    val subsection3: String = "",
    val subsection4: String = "",
    val subsection5: String = "",
    val subsection6: String = "",
    val pageId: String = "",
    val productName: String = "origen_no_seleccionado",
    val productType: String = "",
    val productCode: String = "",
    val processType: String = "",
    val transferType: String = "",
    val errorType: String = "",
    val userStatus: UserStatus = UserStatus.LOGGED,
    val paymentType: String = "",
    // A screen outside the app's own sections (the mailbox, for example) names its channel, section
    // and product area itself; otherwise they come from the app configuration.
    digitalChannel: String? = null,
    pageSection: String? = null,
    productArea: String? = null
) : KoinComponent {

    /**
     * These values are read once at construction, so an AppConfigContract binding must already be
     * registered in Koin.
     */
    private val appConfig: AppConfigContract by inject()

    val digitalChannel: String = digitalChannel ?: appConfig.getAppName()
    val pageSection: String = pageSection ?: appConfig.getSegment()
    private val productArea: String = productArea ?: appConfig.getCustomerType()
    val clientId: String = appConfig.getClientId()
    val appVersion: String = appConfig.getAppVersion()

    private val pageLanguage: String = appConfig.getLocale()

    enum class UserStatus(val status: String) {
        LOGGED(status = "logado"),
        NOT_LOGGED(status = "no_logado");

        override fun toString(): String {
            return status
        }
    }

    fun buildMetric(): AnalyticsMetric {
        return AnalyticsMetric(
            name = buildPageName(),
            type = AnalyticsMetric.MetricType.OTHER,
            params = buildParams(),
            enviroment = AnalyticsMetric.Environment.BUSINESS
        )
    }

    /**
     * Empty parts are dropped to avoid doubled colons, e.g. "app", "cuentas", "", "detalle" gives
     * "app:cuentas:detalle".
     */
    private fun buildPageName(): String {
        return listOf(
            digitalChannel,
            pageSection,
            subsection1,
            subsection2,
            subsection3,
            subsection4,
            subsection5,
            subsection6
        ).filter { it.isNotEmpty() }.joinToString(":")
    }

    private fun buildParams(): Map<String, String> {
        val res = mutableMapOf<String, String>()
        // Every key is always present, even with an empty value, unlike pageName, which skips
        // empty parts.
        res["pageName"] = buildPageName()
        res["pageDigitalChannel"] = digitalChannel
        res["pageSection"] = pageSection
        res["subsection1"] = subsection1
        res["subsection2"] = subsection2
        res["subsection3"] = subsection3
        res["subsection4"] = subsection4
        res["subsection5"] = subsection5
        res["subsection6"] = subsection6
        res["pageId"] = pageId
        res["pageLanguage"] = pageLanguage
        res["productName"] = productName
        res["productType"] = productType
        res["productArea"] = productArea
        res["productCode"] = productCode
        res["processType"] = processType
        res["processName"] = buildProcessName()
        res["transferType"] = transferType
        // toString gives "logado" or "no_logado".
        res["userStatus"] = userStatus.toString()
        // The client ID goes through Sha256Util.hashSha256 and is never put here as is.
        res["clientID"] = Sha256Util.hashSha256(clientId)
        res["appVersion"] = appVersion
        res["errorType"] = errorType
        res["paymentType"] = paymentType
        return res.toMap()
    }

    private fun buildProcessName(): String {
        // A blank processType yields "" even when productType is set; "alta" and "cuenta" give
        // "alta_cuenta".
        if (processType.isBlank()) return "" else return listOf(processType, productType).filter { it.isNotEmpty() }
            .joinToString("_")
    }

}
