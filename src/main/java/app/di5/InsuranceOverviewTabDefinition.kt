package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.overview.InsuranceOverviewTab
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [InsuranceOverviewTab] provided as [DeeplinkHandler].
 */
val InsuranceOverviewTabDefinition: Scope.(DefinitionParameters) -> DeeplinkHandler = { _ ->
    InsuranceOverviewTab(
        get(),
        get(),
    )
}
