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
    val paymentType: String = ""
) : KoinComponent {

    /**
     * A screen outside the app's own sections (the mailbox, for example) names its channel and
     * section, and may name its product area; a null keeps the value from the app configuration.
     * The primary constructor keeps its fifteen page fields, so the Java callers' default-argument
     * form of it stays as it is.
     */
    constructor(
        subsection1: String = "",
        subsection2: String = "",
        subsection3: String = "",
        subsection4: String = "",
        subsection5: String = "",
        subsection6: String = "",
        pageId: String = "",
        productName: String = "origen_no_seleccionado",
        productType: String = "",
        productCode: String = "",
        processType: String = "",
        transferType: String = "",
        errorType: String = "",
        userStatus: UserStatus = UserStatus.LOGGED,
        paymentType: String = "",
        digitalChannel: String?,
        pageSection: String?,
        productArea: String? = null
    ) : this(
        subsection1, subsection2, subsection3, subsection4, subsection5, subsection6, pageId,
        productName, productType, productCode, processType, transferType, errorType, userStatus,
        paymentType
    ) {
        digitalChannel?.let { this.digitalChannel = it }
        pageSection?.let { this.pageSection = it }
        productArea?.let { this.productArea = it }
    }

    /**
     * The form compiled Java code calls when it leaves out page fields: bit i of mask set means
     * the i-th field takes its default (the value passed there, usually null, is not used).
     */
    constructor(
        subsection1: String?,
        subsection2: String?,
        subsection3: String?,
        subsection4: String?,
        subsection5: String?,
        subsection6: String?,
        pageId: String?,
        productName: String?,
        productType: String?,
        productCode: String?,
        processType: String?,
        transferType: String?,
        errorType: String?,
        userStatus: UserStatus?,
        paymentType: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        pick(mask, 0, subsection1, ""),
        pick(mask, 1, subsection2, ""),
        pick(mask, 2, subsection3, ""),
        pick(mask, 3, subsection4, ""),
        pick(mask, 4, subsection5, ""),
        pick(mask, 5, subsection6, ""),
        pick(mask, 6, pageId, ""),
        pick(mask, 7, productName, "origen_no_seleccionado"),
        pick(mask, 8, productType, ""),
        pick(mask, 9, productCode, ""),
        pick(mask, 10, processType, ""),
        pick(mask, 11, transferType, ""),
        pick(mask, 12, errorType, ""),
        pick(mask, 13, userStatus, UserStatus.LOGGED),
        pick(mask, 14, paymentType, "")
    )

    private companion object {
        /** The passed value, or the default when its bit is set in mask (or nothing was passed). */
        fun <T> pick(mask: Int, bit: Int, value: T?, default: T): T =
            if (mask and (1 shl bit) != 0) default else value ?: default
    }

    /**
     * The form the insurance pages use: the section ([sectionTitle]) and its sub-section
     * ([sectionTitle2]) above the page's own [subsection3], and the area the pages belong to
     * ([virtualhost]). [hierarchyPath] names the same hierarchy the page name already spells, so it
     * adds nothing to the metric.
     */
    constructor(
        sectionTitle: String,
        sectionTitle2: String,
        subsection3: String = "",
        pageId: String,
        hierarchyPath: String = "",
        virtualhost: String
    ) : this(
        subsection2 = sectionTitle2,
        subsection3 = subsection3,
        pageId = pageId,
        digitalChannel = null,
        pageSection = sectionTitle,
        productArea = virtualhost
    )

    /**
     * The form of a banner's events (the pre-authorised loan banner): the section ([pageAction]),
     * the page ([pageView]) and below it the event's action and label, in the area [pageCategory].
     */
    constructor(
        pageAction: String,
        pageView: String,
        eventAction: String,
        eventLabel: String,
        pageCategory: String,
        userStatus: UserStatus
    ) : this(
        subsection1 = pageAction,
        subsection2 = pageView,
        subsection3 = eventAction,
        subsection4 = eventLabel,
        pageId = pageView,
        productType = pageCategory,
        userStatus = userStatus
    )

    /**
     * The form of the loan screens: the screen's category, sub-section and step above it, the
     * screen itself ([screenName]), the flow it belongs to ([flowName]) as the process, where it
     * was entered from ([source]) as the product name and the kind of page ([pageType]) as the
     * product type.
     */
    constructor(
        screenCategory: String,
        screenSubSection: String,
        screenStep: String = "",
        screenName: String,
        pageType: String,
        flowName: String,
        source: String = "origen_no_seleccionado",
        userStatus: UserStatus
    ) : this(
        subsection1 = screenCategory,
        subsection2 = screenSubSection,
        subsection3 = screenStep,
        pageId = screenName,
        productName = source,
        productType = pageType,
        processType = flowName,
        userStatus = userStatus
    )

    /**
     * These values are read once at construction, so an AppConfigContract binding must already be
     * registered in Koin.
     */
    private val appConfig: AppConfigContract by inject()

    var digitalChannel: String = appConfig.getAppName()
        private set
    var pageSection: String = appConfig.getSegment()
        private set
    private var productArea: String = appConfig.getCustomerType()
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
