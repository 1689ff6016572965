/*
 * Creates a SelreLioCreateViewModel from two caller-supplied values, an alias String and a
 * VirtualCardRequest, plus ten collaborators resolved from the Koin scope.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.card.vo.VirtualCardRequest
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import card.operations.ConfigService
import card.operations.GetCardSettingsUC
import card.operations.GetCardsFromCacheUC
import org.koin.core.scope.Scope
import selrelio.viewmodel.SelreLioCreateViewModel

private object ParameterizedDependencyFactoryOne : Function2<Scope, org.koin.core.parameter.DefinitionParameters, SelreLioCreateViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): SelreLioCreateViewModel {
        // Parameters are read by position: the String must come first and the VirtualCardRequest
        // second. A request like parametersOf(alias, request) fits, while swapping them breaks the
        // typed destructuring.
        val (alias: String, cardData: VirtualCardRequest) = parametersHolder
        // The names change on the way in: alias becomes the view model's source, and cardData
        // becomes vcard, both passed alongside the scope lookups.
        return SelreLioCreateViewModel(
            errorRetryPolicy = scope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = scope.get<IsEnabledUseCase>(),
            checkFlagUseCase = scope.get<CheckFlagUseCase>(),
            voidUseCase = scope.get<VoidUseCase>(),
            sendEventUseCase = scope.get<SendEventUseCase>(),
            languageManager = scope.get<LanguageManager>(),
            getCardsFromCacheUC = scope.get<GetCardsFromCacheUC>(),
            getCardSettingsUC = scope.get<GetCardSettingsUC>(),
            configService = scope.get<ConfigService>(),
            sendScreenUseCase = scope.get<SendScreenUseCase>(),
            source = alias,
            vcard = cardData,
        )
    }
}
