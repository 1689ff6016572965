package app.di5

import alias.AliasUseCaseAdapter
import app.base2.StringCache
import app.domain.usecase.GetTokenUseCase

class ConfigAdapterFactory : (e10.a, b10.a) -> StringCache {

    /**
     * Returned as StringCache, although it is built from GetTokenUseCase. The second argument is
     * unused.
     */
    override fun invoke(receiver: e10.a, it: b10.a): StringCache {
        return AliasUseCaseAdapter(receiver.g<GetTokenUseCase>(GetTokenUseCase::class, null, null))
    }

    companion object {
        val instance: ConfigAdapterFactory = ConfigAdapterFactory()
    }
}
