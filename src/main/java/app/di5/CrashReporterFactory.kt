/*
 * Exposes FirebaseCrashlytics.getInstance() through the dependency graph, so classes such as
 * ConfigCrashlyticsUC can receive it by injection; it makes no scope lookups.
 */
package app.di5

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> FirebaseCrashlytics {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    companion object {
        val instance: CrashReporterFactory = CrashReporterFactory()
    }
}
