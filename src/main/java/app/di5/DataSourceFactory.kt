package app.di5

import app.domain.usecase.GetAliasUseCase
import app.usecase7.ClientIdUseCase

class DataSourceFactory : (e10.a, b10.a) -> ClientIdUseCase {

    /**
     * Builds ClientIdUseCase from GetAliasUseCase alone. The second argument is unused.
     */
    override fun invoke(receiver: e10.a, it: b10.a): ClientIdUseCase {
        return ClientIdUseCase(receiver.g<GetAliasUseCase>(GetAliasUseCase::class, null, null))
    }

    companion object {
        val instance: DataSourceFactory = DataSourceFactory()
    }
}
