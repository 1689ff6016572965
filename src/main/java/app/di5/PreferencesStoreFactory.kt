/*
 * Koin definition answering Enableable requests with a DisabledFeatureFlags object built on the
 * Android application.
 */
package app.di5

import app.movement.navigation.Enableable
import app.talratia.DisabledFeatureFlags
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/**
 * Needs Koin started with an Android context, since androidApplication throws when none was given.
 */
object PreferencesStoreFactory : Lambda<Enableable>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, Enableable> {
    /**
     * Enableable is always DisabledFeatureFlags, fed androidApplication(scope) rather than a scope lookup.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        DisabledFeatureFlags(scope.androidApplication())
}
