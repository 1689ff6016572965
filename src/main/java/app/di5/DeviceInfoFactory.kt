/*
 * Koin definition answering ChangePinNavigator requests with a NavigationIntentFactory built on
 * the Android application.
 */
package app.di5

import app.integration.NavigationIntentFactory
import app.pin3.ChangePinNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/**
 * Like the other androidApplication callers here, this needs Koin started with an Android context,
 * or the call throws.
 */
object DeviceInfoFactory : Lambda<ChangePinNavigator>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChangePinNavigator> {
    /**
     * ChangePinNavigator comes from NavigationIntentFactory, fed androidApplication(scope) rather than a
     * scope lookup.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        NavigationIntentFactory (
            scope.androidApplication()
        )
}
