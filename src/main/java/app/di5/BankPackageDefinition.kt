package app.di5

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the application package name as a [String].
 */
val BankPackageDefinition: Scope.(DefinitionParameters) -> String = { _ ->
    "examplebank.personal"
}
