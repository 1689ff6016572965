package app.di5

import api.PreferenceStore
import app.integration.PerformanceTracer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [PerformanceTracer] provided as [PreferenceStore].
 */
val PerformanceTracerDefinition: Scope.(DefinitionParameters) -> PreferenceStore = { _ ->
    PerformanceTracer()
}
