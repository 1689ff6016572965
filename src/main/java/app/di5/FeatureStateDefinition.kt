package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.media.FeatureState
import app.talratia.FeatureStateImpl

/**
 * Definition of the [FeatureStateImpl] provided as [FeatureState].
 */
val FeatureStateDefinition: Scope.(ParametersHolder) -> FeatureState = { _ ->
    FeatureStateImpl()
}
