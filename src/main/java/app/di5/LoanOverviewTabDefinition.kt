package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.overview.LoanOverviewTab
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [LoanOverviewTab] provided as [DeeplinkHandler].
 */
val LoanOverviewTabDefinition: Scope.(DefinitionParameters) -> DeeplinkHandler = { _ ->
    LoanOverviewTab(
        get(),
        get(),
    )
}
