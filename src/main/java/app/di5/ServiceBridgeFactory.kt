/*
 * Supplies TextParamsOption as a SaveTimezoneAdapter that wraps the scope's SaveTimezoneUseCase;
 * each invoke builds a new adapter, while the use case's lifetime depends on its own definition.
 */
package app.di5

import app.bridge.SaveTimezoneAdapter
import app.session.options.TextParamsOption
import app.session.usecase.SaveTimezoneUseCase

class ServiceBridgeFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TextParamsOption {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TextParamsOption {
        return SaveTimezoneAdapter(receiver.get<SaveTimezoneUseCase>(SaveTimezoneUseCase::class, null, null))
    }

    companion object {
        val instance: ServiceBridgeFactory = ServiceBridgeFactory()
    }
}
