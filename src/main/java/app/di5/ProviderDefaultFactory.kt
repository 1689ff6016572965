/*
 * Supplies app.intents.factory.IntentFactory as a new WeltaNexIntentFactory; it is one of four
 * distinct IntentFactory types that these factories build.
 */
package app.di5

import app.intents.factory.IntentFactory
import weltanex.WeltaNexIntentFactory

class ProviderDefaultFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentFactory {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentFactory {
        return WeltaNexIntentFactory()
    }

    companion object {
        val instance: ProviderDefaultFactory = ProviderDefaultFactory()
    }
}
