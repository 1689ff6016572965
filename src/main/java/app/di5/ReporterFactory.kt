/*
 * Supplies IntentProvider as a new LoginIntentProvider from app.talratia; it needs nothing from
 * the scope and ignores the definition parameters.
 */
package app.di5

import app.intents2.IntentProvider
import app.talratia.LoginIntentProvider

class ReporterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IntentProvider {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): IntentProvider {
        return LoginIntentProvider()
    }

    companion object {
        val instance: ReporterFactory = ReporterFactory()
    }
}
