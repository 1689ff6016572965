/*
 * Creates an ExtendCardLimitViewModel for a single card. The CardExtendLimitVO arrives as the only
 * definition parameter, and fourteen collaborators come from the Koin scope, among them the card
 * detail, status and options use cases, a document download use case, and the deeplink navigator
 * and controller.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.card.model.CardExtendLimitVO
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import card.operations.GetCardDetailUseCase
import card.operations.GetCardOptionsUseCase
import card.operations.GetCardStatusUseCase
import org.koin.core.scope.Scope
import usecases.DownloadSaveAttachedDocumentUC
import selrelio.viewmodel.ExtendCardLimitViewModel

private object ParameterizedDependencyFactoryTwo : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ExtendCardLimitViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): ExtendCardLimitViewModel {
        // Only the first parameter is read, and it must be a CardExtendLimitVO. This destructuring
        // does not read any further parameters the caller passes.
        val (cardExtendLimitVO: CardExtendLimitVO) = parametersHolder
        // The value object is passed as cardItem, the same parameter name the
        // CardSettingsViewModel factory uses for its card. All scope lookups here are named, so
        // their order only sets the order in which the scope is queried.
        return ExtendCardLimitViewModel(
            cardItem = cardExtendLimitVO,
            errorRetryPolicy = scope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = scope.get<IsEnabledUseCase>(),
            checkFlagUseCase = scope.get<CheckFlagUseCase>(),
            voidUseCase = scope.get<VoidUseCase>(),
            sendEventUseCase = scope.get<SendEventUseCase>(),
            sendScreenUseCase = scope.get<SendScreenUseCase>(),
            getCardDetailUseCase = scope.get<GetCardDetailUseCase>(),
            getCardStatusUseCase = scope.get<GetCardStatusUseCase>(),
            getCardOptionsUseCase = scope.get<GetCardOptionsUseCase>(),
            applicationConfig = scope.get<AppConfig>(),
            languageManager = scope.get<LanguageManager>(),
            docDownloadSaveUseCase = scope.get<DownloadSaveAttachedDocumentUC>(),
            deeplinkNavigator = scope.get<DeeplinkNavigator>(),
            deeplinkController = scope.get<DeeplinkController>(),
        )
    }
}
