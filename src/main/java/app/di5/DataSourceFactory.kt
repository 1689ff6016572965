/*
 * Creates a new ClientIdUseCase on each call from the GetAliasUseCase resolved in the scope; the
 * declared type and the built class are the same.
 */
package app.di5

import app.domain.usecase.GetAliasUseCase
import app.usecase7.ClientIdUseCase

class DataSourceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ClientIdUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): ClientIdUseCase {
        return ClientIdUseCase(receiver.get<GetAliasUseCase>(GetAliasUseCase::class, null, null))
    }

    companion object {
        val instance: DataSourceFactory = DataSourceFactory()
    }
}
