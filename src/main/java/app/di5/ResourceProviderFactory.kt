package app.di5

import analytics.tracking.SessionTracker
import analytics2.MobileCoreController
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ResourceProviderFactory : Lambda<SessionTracker>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, SessionTracker> {
    /**
     * SessionTracker is bound to MobileCoreController, fed p00.b.a(scope) like the analytics
     * managers.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        MobileCoreController(p00.b.a(scope))
}
