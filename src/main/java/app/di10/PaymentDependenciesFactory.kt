package app.di10

import org.koin.core.scope.Scope
import selrelio.viewmodel.CardsViewModel

object PaymentDependenciesFactory  : Function2<Scope, b10.a, CardsViewModel> {
    /**
     * Takes nothing from the parameters; all eleven arguments resolve from the scope by declared
     * type, and a missing registration fails at creation.
     */
    override fun invoke(scope: Scope, parameters: b10.a): CardsViewModel =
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
