/*
 * Assembles a CardDetailViewModel from nine scope lookups: a retry policy, five analytics use
 * cases, a LanguageManager, and the CardsUseCase and CardLimitsUseCase.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import card.operations.CardLimitsUseCase
import card.operations.CardsUseCase
import org.koin.core.scope.Scope
import selrelio.viewmodel.CardDetailViewModel

private object DependencyFactoryTwo : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardDetailViewModel> {
    /**
     * Named arguments tie each lookup to its constructor parameter, so the listed order only sets
     * the order in which the scope is queried, not which value goes where. No definition
     * parameters are needed.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardDetailViewModel =
        CardDetailViewModel(
            errorRetryPolicy = scope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = scope.get<IsEnabledUseCase>(),
            checkFlagUseCase = scope.get<CheckFlagUseCase>(),
            voidUseCase = scope.get<VoidUseCase>(),
            sendEventUseCase = scope.get<SendEventUseCase>(),
            languageManager = scope.get<LanguageManager>(),
            cardsUseCase = scope.get<CardsUseCase>(),
            cardLimitsUseCase = scope.get<CardLimitsUseCase>(),
            sendScreenUseCase = scope.get<SendScreenUseCase>(),
        )
}
