package app.di5

import app.data.firebase.DocumentLoader
import app.di.core.ParametersHolder
import app.di.core.Scope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.source.RemoteConfigSource

/**
 * Definition of the [RemoteConfigSource] provided as [DocumentLoader],
 * backed by the default [FirebaseRemoteConfig] instance.
 */
val RemoteConfigDefinition: Scope.(ParametersHolder) -> DocumentLoader = { _ ->
    RemoteConfigSource(
        FirebaseRemoteConfig.getInstance(),
        get(),
    )
}
