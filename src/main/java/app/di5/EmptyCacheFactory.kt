package app.di5

import app.marketing.PushTokenRegistrar
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object EmptyCacheFactory : Lambda<PushTokenRegistrar>(2),
    Function2<Scope, b10.a, PushTokenRegistrar> {
    /**
     * Builds a new PushTokenRegistrar with no dependencies; params are ignored.
     */
    override fun invoke(scope: Scope, params: b10.a) =
        PushTokenRegistrar()
}
