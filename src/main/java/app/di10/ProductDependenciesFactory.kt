/*
 * Builds a LockCardViewModel for Koin. It resolves ten services from the scope and takes lockCard
 * and choice from the definition parameters.
 */
package app.di10

import org.koin.core.scope.Scope
import selrelio.viewmodel.LockCardViewModel

object ProductDependenciesFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, LockCardViewModel> {

    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters): LockCardViewModel {

        // lockCard and choice come from params via a() and b(), not from the scope. They therefore
        // follow whatever parameters the caller passes for each resolution.
        return LockCardViewModel(
            updateCardUC = scope.get(),
            errorRetryPolicy = scope.get(),
            isEnabledUseCase = scope.get(),
            doCheckFlagUseCase = scope.get(),
            voidUseCase = scope.get(),
            sendEventUseCase = scope.get(),
            getUserDataUC = scope.get(),
            repositoryService = scope.get(),
            intentFactory = scope.get(),
            sendScreenUseCase = scope.get(),
            lockCard = params.a(),
            choice = params.b()
        )
    }

}
