/*
 * Builds a ChangeCardLimitViewModel for Koin. The object is a function of a scope and definition
 * parameters, the same shape as a Koin definition lambda, so a module can register it in place of
 * one.
 */
package app.di10

import org.koin.core.scope.Scope
import selrelio.viewmodel.ChangeCardLimitViewModel

object CardDependenciesFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChangeCardLimitViewModel> {

    /**
     * Ten collaborators are resolved from the scope by their constructor types. Only card is taken
     * from params through a(), so it is supplied per resolution rather than looked up.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters): ChangeCardLimitViewModel =
        ChangeCardLimitViewModel(
            getNActivaUC = scope.get(),
            repositoryService = scope.get(),
            intentFactory = scope.get(),
            languageManager = scope.get(),
            errorRetryPolicy = scope.get(),
            isEnabledUseCase = scope.get(),
            doCheckFlagUseCase = scope.get(),
            voidUseCase = scope.get(),
            sendEventUseCase = scope.get(),
            sendScreenUseCase = scope.get(),
            card = params.a()
        )

}
