/*
 * Koin definition returning a new PushTokenRegistrar, built with no arguments and no scope
 * lookups, on each invocation.
 */
package app.di5

import app.marketing.PushTokenRegistrar
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object EmptyCacheFactory : Lambda<PushTokenRegistrar>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, PushTokenRegistrar> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        PushTokenRegistrar()
}
