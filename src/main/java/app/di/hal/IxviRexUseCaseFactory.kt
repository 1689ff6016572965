package app.di.hal

import domain.HalCashTransferUseCase
import app.transfer.remote.TransferRemoteSource

object IxviRexUseCaseFactory : Function2<e10.a, b10.a, HalCashTransferUseCase> {
    /**
     * Shares the same TransferRemoteSource definition as ExecuteIxviRexUseCase.
     */
    override fun invoke(scope: e10.a, parameters: b10.a) = HalCashTransferUseCase(
        remote = scope.g(TransferRemoteSource::class, null, null)
    )
}
