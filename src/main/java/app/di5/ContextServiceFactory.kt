package app.di5

import app.email.TabNavigator
import app.tabs.MainTabs

class ContextServiceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TabNavigator {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TabNavigator {
        // Calls p00.b.a on receiver, unlike the p00.b.b call in ContextHolderFactory.
        return MainTabs(p00.b.a(receiver))
    }

    companion object {
        val instance: ContextServiceFactory = ContextServiceFactory()
    }
}
