package app.di5

import app.errors.ErrorRetryPolicy
import app.talratia.ErrorActionsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [ErrorActionsProvider] provided as [ErrorRetryPolicy].
 */
val ErrorActionsProviderDefinition: Scope.(DefinitionParameters) -> ErrorRetryPolicy = { _ ->
    ErrorActionsProvider()
}
