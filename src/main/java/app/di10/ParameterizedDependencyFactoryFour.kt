/*
 * Builds a CardElleTiaViewModel for one card. It takes the card hash from the definition
 * parameters and twelve other collaborators from the Koin scope, including the use cases for card
 * lookup by hash, date range, purchase and hash check, plus AppConfig.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.renratra.CardElleTiaViewModel
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.usecase.CardHashCheckUseCase
import app.usecase.DateRangeUseCase
import app.usecase.GetCardPurchase
import card.operations.GetCardByHashUC
import org.koin.core.scope.Scope

private object ParameterizedDependencyFactoryFour : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardElleTiaViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardElleTiaViewModel {
        // The hash must be the first definition parameter and must be a String, for example
        // supplied as parametersOf(hash). It is read by position, not by name.
        val (cardHash: String) = parametersHolder
        // The hash is handed over unchanged as cardHash, while the other twelve arguments are
        // resolved from the scope in the listed order.
        return CardElleTiaViewModel(
            cardHash = cardHash,
            errorRetryPolicy = scope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = scope.get<IsEnabledUseCase>(),
            checkFlagUseCase = scope.get<CheckFlagUseCase>(),
            voidUseCase = scope.get<VoidUseCase>(),
            sendEventUseCase = scope.get<SendEventUseCase>(),
            sendScreenUseCase = scope.get<SendScreenUseCase>(),
            getCardByHashUC = scope.get<GetCardByHashUC>(),
            dateRangeUseCase = scope.get<DateRangeUseCase>(),
            getCardPurchase = scope.get<GetCardPurchase>(),
            languageManager = scope.get<LanguageManager>(),
            applicationConfig = scope.get<AppConfig>(),
            cardHashCheckUseCase = scope.get<CardHashCheckUseCase>(),
        )
    }
}
