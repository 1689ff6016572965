/*
 * Koin definition answering SessionTracker requests with a MobileCoreController built on the
 * Android application.
 */
package app.di5

import analytics.tracking.SessionTracker
import analytics2.MobileCoreController
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/**
 * No scope.get lookups occur here, and androidApplication throws if Koin was started without an
 * Android context.
 */
object ResourceProviderFactory : Lambda<SessionTracker>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, SessionTracker> {
    /**
     * SessionTracker is bound to MobileCoreController, fed androidContext(scope) like the analytics
     * managers.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        MobileCoreController(scope.androidApplication())
}
