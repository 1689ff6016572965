/*
 * Koin definition answering LoginNavigator requests with a new ActivityNavigator that takes no
 * constructor arguments and needs nothing from the scope.
 */
package app.di5

import app.session.LoginNavigator
import app.talratia.ActivityNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object NoOpProviderFactory : Lambda<LoginNavigator>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoginNavigator> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) = ActivityNavigator()
}
