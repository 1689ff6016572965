package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.overview.InsuranceOverviewTab

/**
 * Definition of the [InsuranceOverviewTab] provided as [DeeplinkHandler].
 */
val InsuranceOverviewTabDefinition: Scope.(ParametersHolder) -> DeeplinkHandler = { _ ->
    InsuranceOverviewTab(
        get(),
        get(),
    )
}
