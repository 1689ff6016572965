/*
 * Koin definition returning a new SuccessIntentFactory, with no arguments and no scope lookups,
 * whenever an IntentFactory is requested through it.
 */
package app.di5

import app.navigation5.SuccessIntentFactory
import intents.IntentFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SessionDefaultsFactory : Lambda<IntentFactory>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, IntentFactory> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SuccessIntentFactory()
}
