package app.di.hal

import domain.HalCashTransferUseCase
import app.transfer.remote.TransferRemoteSource

object IxviRexUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HalCashTransferUseCase> {
    /**
     * Shares the same TransferRemoteSource definition as ExecuteIxviRexUseCase.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters) = HalCashTransferUseCase(
        remote = scope.get(TransferRemoteSource::class, null, null)
    )
}
