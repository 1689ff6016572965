package app.di5

import app.data.firebase.DocumentLoader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import remoteconfig.source.RemoteConfigSource

/**
 * Definition of the [RemoteConfigSource] provided as [DocumentLoader],
 * backed by the default [FirebaseRemoteConfig] instance.
 */
val RemoteConfigDefinition: Scope.(DefinitionParameters) -> DocumentLoader = { _ ->
    RemoteConfigSource(
        FirebaseRemoteConfig.getInstance(),
        get(),
    )
}
