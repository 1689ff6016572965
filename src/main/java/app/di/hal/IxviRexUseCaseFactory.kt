/*
 * Koin definition function that gives each new GetRecentRecipientUseCase the scope's unqualified
 * TransferRemoteSource, naming the type explicitly and ignoring definition parameters.
 */
package app.di.hal

import halcashusecase.GetRecentRecipientUseCase
import app.transfer.remote.TransferRemoteSource

object IxviRexUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GetRecentRecipientUseCase> {
    /**
     * Shares the same TransferRemoteSource definition as ExecuteIxviRexUseCase.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters) = GetRecentRecipientUseCase(
        repository = scope.get(TransferRemoteSource::class, null, null)
    )
}
