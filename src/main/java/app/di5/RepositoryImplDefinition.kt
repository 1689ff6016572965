package app.di5

import app.data.firebase.FirebaseConfigRepositoryImpl
import domain.repository.RemoteResultSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [FirebaseConfigRepositoryImpl] provided as [RemoteResultSource].
 */
val RepositoryImplDefinition: Scope.(DefinitionParameters) -> RemoteResultSource = { _ ->
    FirebaseConfigRepositoryImpl(get(), get())
}
