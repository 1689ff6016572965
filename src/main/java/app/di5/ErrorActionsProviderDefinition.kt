package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.errors.ErrorRetryPolicy
import app.talratia.ErrorActionsProvider

/**
 * Definition of the [ErrorActionsProvider] provided as [ErrorRetryPolicy].
 */
val ErrorActionsProviderDefinition: Scope.(ParametersHolder) -> ErrorRetryPolicy = { _ ->
    ErrorActionsProvider()
}
