package app.di5

import app.deeplink.ui.DeeplinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [DeeplinkNavigator] for the application package name.
 */
val BankNavigatorDefinition: Scope.(DefinitionParameters) -> DeeplinkNavigator = { _ ->
    DeeplinkNavigator("examplebank.personal")
}
