package app.di5

import app.media.FeatureState
import app.talratia.FeatureStateImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [FeatureStateImpl] provided as [FeatureState].
 */
val FeatureStateDefinition: Scope.(DefinitionParameters) -> FeatureState = { _ ->
    FeatureStateImpl()
}
