/*
 * Supplies app.intents.IntentFactory as a new StartIntentFactory with no dependencies, so nothing
 * is looked up in the scope.
 */
package app.di5

import app.integration.StartIntentFactory
import app.intents.IntentFactory

class BasicHandlerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentFactory {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentFactory {
        return StartIntentFactory()
    }

    companion object {
        val instance: BasicHandlerFactory = BasicHandlerFactory()
    }
}
