package app.di5

import app.usecase7.FirebaseDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [FirebaseDataUseCase].
 */
val WrapperDefinition: Scope.(DefinitionParameters) -> FirebaseDataUseCase = { _ ->
    FirebaseDataUseCase(get())
}
