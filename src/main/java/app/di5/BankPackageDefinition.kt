package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope

/**
 * Definition of the application package name as a [String].
 */
val BankPackageDefinition: Scope.(ParametersHolder) -> String = { _ ->
    "examplebank.personal"
}
