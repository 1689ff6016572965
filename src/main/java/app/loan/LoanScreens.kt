/*
 * Builds analytics metrics for the loan screens. screenFor covers only two screen names through
 * screenTracker under category "prestamos", and returns null for every other name. actionScreen
 * turns a LoanAction into a step name and builds a "prestamos_preautorizados" contracting page
 * from it. getEvent first maps a step string back to its LoanAction and then uses actionScreen.
 */
package app.loan

import analytics.tracking.AnalyticsMetric
import analytics.tracking.AnalyticsPage
import analytics.tracking.AnalyticsPage.UserStatus

object LoanScreens {

    object Screen {
        const val LOAN_DETAIL = "detalle_prestamo"
        const val INIT_INFO = "info_inicial"
        const val ADDITIONAL_INFO = "info_adicional"
        const val INFO_INSURANCE = "calculo_importe"
        const val MORE_MONEY = "mas_dinero"
        /**
         * Concatenating two constants is still a compile-time constant, giving
         * "info_adicional_prestamo".
         */
        const val ADDITIONAL_INFO_LOAN = LoanScreens.Screen.ADDITIONAL_INFO + "_prestamo"

        //Contratacion
        const val LOAN_SUMMARY = "resumen"
        const val LOAN_SUCCESS = "completado"
    }

    fun screenFor(scr: String): AnalyticsMetric? {
        // Only LOAN_DETAIL and ADDITIONAL_INFO match here; INIT_INFO, MORE_MONEY and the
        // contracting steps fall to null.
        return when (scr) {
            //Detalle de un prestamo
            Screen.LOAN_DETAIL -> {
                screenTracker(
                    subsection = scr,
                    name = Screen.LOAN_DETAIL
                )
            }
            // The subsection stays "info_adicional" while the screen name takes the "_prestamo"
            // suffix.
            Screen.ADDITIONAL_INFO -> {
                screenTracker(
                    subsection = scr,
                    name = LoanScreens.Screen.ADDITIONAL_INFO_LOAN
                )
            }
            else -> null
        }
    }

    fun actionScreen(action: LoanAction): AnalyticsMetric {
        // The when is exhaustive over LoanAction, so there is no else and a new enum entry will
        // not compile until it gets a branch here.
        val ret = when (action) {
            LoanAction.INIT_INFO -> Screen.INIT_INFO
            LoanAction.INFO_INSURANCE -> Screen.INFO_INSURANCE
            LoanAction.LOAN_DETAIL -> Screen.LOAN_DETAIL
            LoanAction.MORE_MONEY -> Screen.MORE_MONEY
            LoanAction.LOAN_SUMMARY -> Screen.LOAN_SUMMARY
            LoanAction.LOAN_SUCCESS -> Screen.LOAN_SUCCESS
        }

        // For MORE_MONEY the step is "mas_dinero" and the name is
        // "mas_dinero_prestamos_preautorizados".
        return AnalyticsPage(
                screenCategory = "prestamos_preautorizados",
                screenSubSection = "contratacion",
                screenStep = ret,
                screenName = ret + "_prestamos_preautorizados",
                pageType = "",
                flowName = "prestamos",
                source = "contratacion_prestamo_preautorizado",
                userStatus = UserStatus.LOGGED
        ).buildMetric()
    }

    /** The contracting flow's metric of the step named by one of [Screen]'s constants ([Screen.MORE_MONEY] ...). */
    fun getEvent(step: String): AnalyticsMetric = actionScreen(
        mapOf(
            Screen.INIT_INFO to LoanAction.INIT_INFO, Screen.INFO_INSURANCE to LoanAction.INFO_INSURANCE,
            Screen.LOAN_DETAIL to LoanAction.LOAN_DETAIL, Screen.MORE_MONEY to LoanAction.MORE_MONEY,
            Screen.LOAN_SUMMARY to LoanAction.LOAN_SUMMARY, Screen.LOAN_SUCCESS to LoanAction.LOAN_SUCCESS
        ).getValue(step)
    )

    /**
     * getEvent's map has one pair for each entry; a step outside it, such as
     * Screen.ADDITIONAL_INFO, makes getValue throw NoSuchElementException.
     */
    enum class LoanAction {
        INIT_INFO,
        INFO_INSURANCE,
        LOAN_DETAIL,
        MORE_MONEY,
        LOAN_SUMMARY,
        LOAN_SUCCESS
    }

    /**
     * Unlike actionScreen, this passes no screenStep or source, leaving those to AnalyticsPage.
     */
    private fun screenTracker(subsection: String, name: String): AnalyticsMetric {
        return AnalyticsPage(
                screenCategory = "prestamos",
                screenSubSection = subsection,
                screenName = name,
                pageType = "",
                flowName = "prestamos",
                userStatus = UserStatus.LOGGED
        ).buildMetric()
    }

}
