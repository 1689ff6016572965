package app.di5

import app.email.TabNavigator
import app.tabs.MainTabs

class ContextServiceFactory : (e10.a, b10.a) -> TabNavigator {

    override fun invoke(receiver: e10.a, it: b10.a): TabNavigator {
        // Calls p00.b.a on receiver, unlike the p00.b.b call in ContextHolderFactory.
        return MainTabs(p00.b.a(receiver))
    }

    companion object {
        val instance: ContextServiceFactory = ContextServiceFactory()
    }
}
