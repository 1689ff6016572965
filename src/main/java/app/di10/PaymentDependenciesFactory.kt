/*
 * Builds a CardsViewModel for Koin by resolving all eleven constructor arguments from the scope.
 * Nothing is read from the definition parameters.
 */
package app.di10

import org.koin.core.scope.Scope
import selrelio.viewmodel.CardsViewModel

object PaymentDependenciesFactory  : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardsViewModel> {
    /**
     * Each get() is typed by its named constructor parameter, so a type absent from the scope
     * fails when this view model is requested, not when the module loads.
     */
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.DefinitionParameters): CardsViewModel =
        CardsViewModel(
            errorRetryPolicy = scope.get(),
            isEnabledUseCase = scope.get(),
            doCheckFlagUseCase = scope.get(),
            voidUseCase = scope.get(),
            sendEventUseCase = scope.get(),
            getCardsFromCacheUC = scope.get(),
            receiptService = scope.get(),
            mservice = scope.get(),
            deeplinkController = scope.get(),
            sendScreenUseCase = scope.get(),
            deeplinkNavigator = scope.get()
        )
}
