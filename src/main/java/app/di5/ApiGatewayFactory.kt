/*
 * Koin definition that answers ActivaOption requests with a SaveNActivaAdapter wrapping the
 * scope's SaveItemUseCase; parameters are ignored.
 */
package app.di5

import app.bridge.SaveNActivaAdapter
import app.session.options.ActivaOption
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import provision.enterprise.usecase.SaveItemUseCase

object ApiGatewayFactory : Lambda<ActivaOption>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ActivaOption> {
    /**
     * The inferred return type is the adapter, which must be a subtype of ActivaOption to satisfy
     * Function2.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        SaveNActivaAdapter (
            scope.get(SaveItemUseCase::class, null, null)
        )
}
