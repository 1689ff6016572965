package app.di5

import app.navigation5.SuccessIntentFactory
import intents.IntentFactory
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SessionDefaultsFactory : Lambda<IntentFactory>(2),
    Function2<Scope, b10.a, IntentFactory> {
    override fun invoke(scope: Scope, params: b10.a) =
        SuccessIntentFactory()
}
