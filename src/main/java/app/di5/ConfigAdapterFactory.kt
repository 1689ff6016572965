/*
 * Produces a StringCache as an AliasUseCaseAdapter over the GetTokenUseCase resolved from the
 * scope; the adapter comes from the alias package and the use case from app.domain.
 */
package app.di5

import alias.AliasUseCaseAdapter
import app.base2.StringCache
import app.domain.usecase.GetTokenUseCase

class ConfigAdapterFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> StringCache {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): StringCache {
        return AliasUseCaseAdapter(receiver.get<GetTokenUseCase>(GetTokenUseCase::class, null, null))
    }

    companion object {
        val instance: ConfigAdapterFactory = ConfigAdapterFactory()
    }
}
