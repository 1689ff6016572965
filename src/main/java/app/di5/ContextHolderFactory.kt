/*
 * Supplies app.navigation3.IntentFactory as a new SytezaIntentFactory, built on the Application
 * object that the Koin scope returns through androidApplication.
 */
package app.di5

import app.velrolia.SytezaIntentFactory
import app.navigation3.IntentFactory
import org.koin.android.ext.koin.androidApplication

class ContextHolderFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentFactory {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentFactory {
        return SytezaIntentFactory(receiver.androidApplication())
    }

    companion object {
        val instance: ContextHolderFactory = ContextHolderFactory()
    }
}
