/*
 * Builds an ElleTiaViewModel from an optional CardModel and a Boolean taken from the definition
 * parameters. Its language, config, statement and analytics dependencies are resolved from the
 * Koin scope.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.renratra.ElleTiaViewModel
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.usecase.CardNumberStatementUseCase
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import org.koin.core.scope.Scope

val CardPresenterFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> ElleTiaViewModel = { koinScope, params ->
    val card = params.a<CardModel?>()
    val cardHash = params.b<Boolean>()
    val languageManager = koinScope.get<LanguageManager>()
    val appConfig = koinScope.get<AppConfig>()
    val cardMovementsUseCase = koinScope.get<CardNumberStatementUseCase>()
    val retryPolicy = koinScope.get<ErrorRetryPolicy>()
    val isEnabledUseCase = koinScope.get<IsEnabledUseCase>()
    val checkFlagUseCase = koinScope.get<CheckFlagUseCase>()
    val voidUseCase = koinScope.get<VoidUseCase>()
    val sendEventUseCase = koinScope.get<SendEventUseCase>()
    val sendScreenUseCase = koinScope.get<SendScreenUseCase>()
    ElleTiaViewModel(
        card,
        cardHash,
        languageManager,
        appConfig,
        cardMovementsUseCase,
        sendEventUseCase,
        sendScreenUseCase,
        retryPolicy,
        isEnabledUseCase,
        checkFlagUseCase,
        voidUseCase,
    )
}
