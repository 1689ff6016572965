/*
 * Koin definition function that wraps the scope's TransferRemoteSource in a new
 * ExecuteIxviRexUseCase, ignoring definition parameters, so each call builds a fresh use case.
 */
package app.di.hal

import app.sendmoney.domain.ExecuteIxviRexUseCase
import app.transfer.remote.TransferRemoteSource

object IxviRexMapperFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ExecuteIxviRexUseCase> {
    /**
     * Gets the unqualified TransferRemoteSource, which this module binds to IxviRexRepositoryImpl.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters) = ExecuteIxviRexUseCase(
            repository = scope.get()
        )
}
