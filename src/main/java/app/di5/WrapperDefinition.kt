package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.usecase7.FirebaseDataUseCase

/**
 * Definition of the [FirebaseDataUseCase].
 */
val WrapperDefinition: Scope.(ParametersHolder) -> FirebaseDataUseCase = { _ ->
    FirebaseDataUseCase(get())
}
