package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.overview.LoanOverviewTab

/**
 * Definition of the [LoanOverviewTab] provided as [DeeplinkHandler].
 */
val LoanOverviewTabDefinition: Scope.(ParametersHolder) -> DeeplinkHandler = { _ ->
    LoanOverviewTab(
        get(),
        get(),
    )
}
