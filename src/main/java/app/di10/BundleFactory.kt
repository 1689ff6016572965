/*
 * Builds an ElleTiaDetailViewModel for one deferred-purchase item. The item arrives through the
 * definition parameters, and every other dependency is resolved from the Koin scope before the
 * constructor runs. Each get runs eagerly, so a missing definition for any of the nine looked-up
 * types stops the whole construction.
 */
package app.di10

import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem
import app.renratra.ElleTiaDetailViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.usecase.CardByIdUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import org.koin.core.scope.Scope

val BundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> ElleTiaDetailViewModel = { koinScope, params ->
    val card = params.a<DeferredPurchaseItem>()
    val retryPolicy = koinScope.get<ErrorRetryPolicy>()
    val isEnabledUseCase = koinScope.get<IsEnabledUseCase>()
    val checkFlagUseCase = koinScope.get<CheckFlagUseCase>()
    val voidUseCase = koinScope.get<VoidUseCase>()
    val sendEventUseCase = koinScope.get<SendEventUseCase>()
    val sendScreenUseCase = koinScope.get<SendScreenUseCase>()
    val cardByIdUseCase = koinScope.get<CardByIdUseCase>()
    val languageManager = koinScope.get<LanguageManager>()
    val appConfig = koinScope.get<AppConfig>()
    ElleTiaDetailViewModel(
        card,
        retryPolicy,
        isEnabledUseCase,
        checkFlagUseCase,
        voidUseCase,
        sendEventUseCase,
        sendScreenUseCase,
        languageManager,
        appConfig,
        cardByIdUseCase,
    )
}
