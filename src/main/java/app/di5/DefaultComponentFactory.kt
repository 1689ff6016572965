/*
 * Supplies LoadStringUseCase as a new FirebaseIdProvider with no dependencies;
 * ModuleAssemblerFactory resolves this type for its getDeviceUUID argument.
 */
package app.di5

import analytics.LoadStringUseCase
import app.bridge.FirebaseIdProvider

class DefaultComponentFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> LoadStringUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): LoadStringUseCase {
        return FirebaseIdProvider()
    }

    companion object {
        val instance: DefaultComponentFactory = DefaultComponentFactory()
    }
}
