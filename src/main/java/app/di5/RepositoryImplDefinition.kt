package app.di5

import app.data.firebase.FirebaseConfigRepositoryImpl
import app.di.core.ParametersHolder
import app.di.core.Scope
import domain.repository.RemoteResultSource

/**
 * Definition of the [FirebaseConfigRepositoryImpl] provided as [RemoteResultSource].
 */
val RepositoryImplDefinition: Scope.(ParametersHolder) -> RemoteResultSource = { _ ->
    FirebaseConfigRepositoryImpl(get(), get())
}
