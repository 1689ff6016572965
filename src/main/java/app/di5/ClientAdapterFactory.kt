/*
 * Resolves SaveParamsUseCase from the scope and wraps it in a new SaveParamsAdapter, which callers
 * see as ParamsOption; the expression-bodied invoke has no other steps.
 */
package app.di5

import app.bridge.SaveParamsAdapter
import app.session.options.ParamsOption
import app.session.usecase.SaveParamsUseCase

class ClientAdapterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ParamsOption {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): ParamsOption =
        SaveParamsAdapter(receiver.get<SaveParamsUseCase>(SaveParamsUseCase::class, null, null))

    companion object {
        val instance: ClientAdapterFactory = ClientAdapterFactory()
    }
}
