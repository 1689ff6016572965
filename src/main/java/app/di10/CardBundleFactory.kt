/*
 * Builds a RenraTraViewModel for a given card. A CardModel and a Boolean come from the definition
 * parameters. Thirteen collaborators are fetched from the Koin scope: use cases for flags, cached
 * cards, amounts, collections and cache clearing, plus the analytics, retry, config and language
 * services. All lookups happen before construction, so any unresolved type stops creation.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.renratra.RenraTraViewModel
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.date.LanguageManager
import app.usecase.AmountUseCase
import app.usecase.ClearCacheUseCase
import app.usecase.CollectionUseCase
import app.usecase.FlagCheckUseCase
import card.operations.GetCardsFromCacheUC
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import org.koin.core.scope.Scope

val CardBundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> RenraTraViewModel = { koinScope, params ->
    val card = params.a<CardModel>()
    val cardHash = params.b<Boolean>()
    val flagCheckUseCase = koinScope.get<FlagCheckUseCase>()
    val collectionUseCase = koinScope.get<AmountUseCase>()
    val cardsFromCacheUC = koinScope.get<GetCardsFromCacheUC>()
    val retryPolicy = koinScope.get<ErrorRetryPolicy>()
    val isEnabledUseCase = koinScope.get<IsEnabledUseCase>()
    val checkFlagUseCase = koinScope.get<CheckFlagUseCase>()
    val voidUseCase = koinScope.get<VoidUseCase>()
    val sendEventUseCase = koinScope.get<SendEventUseCase>()
    val sendScreenUseCase = koinScope.get<SendScreenUseCase>()
    val appConfig = koinScope.get<AppConfig>()
    val languageManager = koinScope.get<LanguageManager>()
    val amountUseCase = koinScope.get<CollectionUseCase>()
    val clearCacheUseCase = koinScope.get<ClearCacheUseCase>()
    RenraTraViewModel(
        card,
        cardHash,
        flagCheckUseCase,
        cardsFromCacheUC,
        collectionUseCase,
        amountUseCase,
        languageManager,
        appConfig,
        clearCacheUseCase,
        sendEventUseCase,
        sendScreenUseCase,
        retryPolicy,
        isEnabledUseCase,
        checkFlagUseCase,
        voidUseCase,
    )
}
