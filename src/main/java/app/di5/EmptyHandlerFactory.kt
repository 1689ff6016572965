/*
 * Supplies app.intent.IntentFactory as a new MainIntentFactory; this IntentFactory is a different
 * type from those in BasicHandlerFactory and ContextHolderFactory.
 */
package app.di5

import app.integration.MainIntentFactory
import app.intent.IntentFactory

class EmptyHandlerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentFactory {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentFactory {
        return MainIntentFactory()
    }

    companion object {
        val instance: EmptyHandlerFactory = EmptyHandlerFactory()
    }
}
