/*
 * Produces TextOption as a UserFirstNameAdapter that wraps the scope's GetSavedNameUseCase; it is
 * one of several app.bridge adapters here that put a use case behind a session option type.
 */
package app.di5

import app.bridge.UserFirstNameAdapter
import app.domain.usecase.GetSavedNameUseCase
import app.session.options.TextOption

class GatewayFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TextOption {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): TextOption {
        return UserFirstNameAdapter(receiver.get<GetSavedNameUseCase>(GetSavedNameUseCase::class, null, null))
    }

    companion object {
        val instance: GatewayFactory = GatewayFactory()
    }
}
