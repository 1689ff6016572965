package app.di5

import app.deeplink.ui.DeeplinkNavigator
import app.di.core.ParametersHolder
import app.di.core.Scope

/**
 * Definition of the [DeeplinkNavigator] for the application package name.
 */
val BankNavigatorDefinition: Scope.(ParametersHolder) -> DeeplinkNavigator = { _ ->
    DeeplinkNavigator("examplebank.personal")
}
