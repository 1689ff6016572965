package app.loan

import analytics.tracking.AnalyticsMetric

/**
 * The preauthorised-loan screens' metrics under the names their view models use: a screen of
 * [LoanTracking.LoanScreens] is the [app.loan.LoanScreens.LoanAction] of the same name, and its
 * metric is the one [app.loan.LoanScreens.actionScreen] builds.
 */
object LoanTracking {

    object LoanScreens {
        val INIT_INFO = app.loan.LoanScreens.LoanAction.INIT_INFO
        val INFO_INSURANCE = app.loan.LoanScreens.LoanAction.INFO_INSURANCE
        val LOAN_SUMMARY = app.loan.LoanScreens.LoanAction.LOAN_SUMMARY
        val LOAN_SUCCESS = app.loan.LoanScreens.LoanAction.LOAN_SUCCESS
    }

    fun metricFor(screen: app.loan.LoanScreens.LoanAction): AnalyticsMetric = app.loan.LoanScreens.actionScreen(screen)
}

/** The screen's parameters (its category, sub-section, step and flow), as the loan view models send them with its name. */
val AnalyticsMetric.category: Map<String, String>?
    get() = params
