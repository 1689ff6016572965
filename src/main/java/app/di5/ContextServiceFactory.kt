/*
 * Supplies the TabNavigator as a new MainTabs that holds the Android context registered with Koin;
 * nothing else is resolved, and the definition parameters are unused.
 */
package app.di5

import app.email.TabNavigator
import app.tabs.MainTabs
import org.koin.android.ext.koin.androidContext

class ContextServiceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TabNavigator {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TabNavigator {
        // Calls androidContext on receiver, unlike the androidApplication call in ContextHolderFactory.
        return MainTabs(receiver.androidContext())
    }

    companion object {
        val instance: ContextServiceFactory = ContextServiceFactory()
    }
}
