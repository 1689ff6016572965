/*
 * Builds a CardMovementsViewModel without using definition parameters. Each of its fourteen
 * dependencies is pulled from the Koin scope: card movement, receipt, movement, detail and extras
 * services, the deeplink navigator and controller, and the analytics, retry and language helpers.
 * All of them are resolved first, so a single missing binding stops construction before the view
 * model exists.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.errors.ErrorRetryPolicy
import card.operations.CardExtrasService
import card.operations.GetCardDetailsUC
import card.operations.GetCardMovementsUC
import card.operations.MovementService
import card.operations.ReceiptService
import org.koin.core.scope.Scope
import selrelio.viewmodel.CardMovementsViewModel

val DashboardBundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardMovementsViewModel = { koinScope, _ ->
    val receiptService = koinScope.get<ReceiptService>()
    val movementService = koinScope.get<MovementService>()
    val cardMovementsUseCase = koinScope.get<GetCardMovementsUC>()
    val retryPolicy = koinScope.get<ErrorRetryPolicy>()
    val isEnabledUseCase = koinScope.get<IsEnabledUseCase>()
    val checkFlagUseCase = koinScope.get<CheckFlagUseCase>()
    val voidUseCase = koinScope.get<VoidUseCase>()
    val sendEventUseCase = koinScope.get<SendEventUseCase>()
    val deeplinkNavigator = koinScope.get<DeeplinkNavigator>()
    val deeplinkController = koinScope.get<DeeplinkController>()
    val getCardDetailsUC = koinScope.get<GetCardDetailsUC>()
    val languageManager = koinScope.get<LanguageManager>()
    val sendScreenUseCase = koinScope.get<SendScreenUseCase>()
    val cardExtrasService = koinScope.get<CardExtrasService>()
    val movements =
        CardMovementsViewModel(
            cardMovementsUseCase,
            receiptService,
            movementService,
            getCardDetailsUC,
            retryPolicy,
            isEnabledUseCase,
            checkFlagUseCase,
            voidUseCase,
            sendEventUseCase,
            deeplinkNavigator,
            deeplinkController,
            languageManager,
            sendScreenUseCase,
            cardExtrasService,
        )
    movements
}
