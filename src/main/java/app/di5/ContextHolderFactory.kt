package app.di5

import app.velrolia.SytezaIntentFactory
import app.navigation3.IntentFactory

/**
 * Returns the app.navigation3 IntentFactory, not the same-named types in other packages.
 */
class ContextHolderFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentFactory {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentFactory {
        return SytezaIntentFactory(p00.b.b(receiver))
    }

    companion object {
        val instance: ContextHolderFactory = ContextHolderFactory()
    }
}
