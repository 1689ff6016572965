/*
 * Supplies FlagOption as a SaveReadOnlyModeAdapter over the scope's SaveReadOnlyModeUseCase, with
 * the same one-dependency adapter shape as ClientAdapterFactory and ServiceBridgeFactory.
 */
package app.di5

import app.bridge.SaveReadOnlyModeAdapter
import app.session.options.FlagOption
import app.session.usecase.SaveReadOnlyModeUseCase

class ServiceAdapterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> FlagOption {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): FlagOption =
        SaveReadOnlyModeAdapter(receiver.get<SaveReadOnlyModeUseCase>(SaveReadOnlyModeUseCase::class, null, null))

    companion object {
        val instance: ServiceAdapterFactory = ServiceAdapterFactory()
    }
}
