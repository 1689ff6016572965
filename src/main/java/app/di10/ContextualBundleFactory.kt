/*
 * Builds a SpecialPurchasesAmortizeViewModel for one movement. A movement id string and an
 * optional client name come from the definition parameters. The language, analytics, retry and
 * statement dependencies are resolved from the Koin scope, and the two parameters go last in the
 * positional constructor call.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.renratra.SpecialPurchasesAmortizeViewModel
import app.errors.ErrorRetryPolicy
import app.usecase.CardStatementUseCase
import org.koin.core.scope.Scope

val ContextualBundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> SpecialPurchasesAmortizeViewModel =
    { koinScope, params ->
        val movementId = params.a<String>()
        val clientName = params.b<deconvert.DefferedClientName?>()
        val retryPolicy = koinScope.get<ErrorRetryPolicy>()
        val isEnabledUseCase = koinScope.get<IsEnabledUseCase>()
        val checkFlagUseCase = koinScope.get<CheckFlagUseCase>()
        val voidUseCase = koinScope.get<VoidUseCase>()
        val sendEventUseCase = koinScope.get<SendEventUseCase>()
        val languageManager = koinScope.get<LanguageManager>()
        val cardMovementsUseCase = koinScope.get<CardStatementUseCase>()
        val sendScreenUseCase = koinScope.get<SendScreenUseCase>()
        val movements =
            SpecialPurchasesAmortizeViewModel(
                languageManager,
                sendEventUseCase,
                sendScreenUseCase,
                retryPolicy,
                isEnabledUseCase,
                checkFlagUseCase,
                voidUseCase,
                cardMovementsUseCase,
                movementId,
                clientName,
            )
        movements
    }
