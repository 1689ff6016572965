package app.di.hal

import app.sendmoney.domain.ExecuteIxviRexUseCase
import app.transfer.remote.TransferRemoteSource

object IxviRexMapperFactory : Function2<e10.a, b10.a, ExecuteIxviRexUseCase> {
    /**
     * Gets the unqualified TransferRemoteSource, which this module binds to IxviRexRepositoryImpl.
     */
    override fun invoke(scope: e10.a, parameters: b10.a) = ExecuteIxviRexUseCase(
        remote = scope.g(TransferRemoteSource::class, null, null)
    )
}
