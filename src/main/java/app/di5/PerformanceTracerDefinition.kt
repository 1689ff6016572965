package app.di5

import api.PreferenceStore
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.integration.PerformanceTracer

/**
 * Definition of the [PerformanceTracer] provided as [PreferenceStore].
 */
val PerformanceTracerDefinition: Scope.(ParametersHolder) -> PreferenceStore = { _ ->
    PerformanceTracer()
}
