/*
 * Supplies FirebaseAnalytics by asking the Firebase library for its shared instance, bound to the
 * Android context registered with Koin; the DefinitionParameters argument is ignored.
 */
package app.di5

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext

class AnalyticsFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> FirebaseAnalytics {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(receiver.androidContext())
    }

    companion object {
        val instance: AnalyticsFactory = AnalyticsFactory()
    }
}
