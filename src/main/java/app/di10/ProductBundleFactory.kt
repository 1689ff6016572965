/*
 * Builds a CardPinViewModel from eight scope lookups: account and card-info services, the retry
 * policy and the five use cases from the analytics package. They are passed by name, so their
 * order need not follow the constructor. Definition parameters are ignored.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.errors.ErrorRetryPolicy
import card.operations.AccountService
import card.operations.CardInfoService
import org.koin.core.scope.Scope
import selrelio.viewmodel.CardPinViewModel

val ProductBundleFactory: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardPinViewModel =
    { koinScope, _ ->
        CardPinViewModel(
            accountService = koinScope.get<AccountService>(),
            cardInfoService = koinScope.get<CardInfoService>(),
            errorRetryPolicy = koinScope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = koinScope.get<IsEnabledUseCase>(),
            checkFlagUseCase = koinScope.get<CheckFlagUseCase>(),
            voidUseCase = koinScope.get<VoidUseCase>(),
            sendEventUseCase = koinScope.get<SendEventUseCase>(),
            sendScreenUseCase = koinScope.get<SendScreenUseCase>(),
        )
    }
