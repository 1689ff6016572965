/*
 * Builds a CardSettingsViewModel for one card from two caller-supplied values, a CardExtendLimitVO
 * and CallMeBackParams. It adds nine scope lookups covering the retry policy, analytics, movement
 * and receipt services, and a request sender.
 */
package app.di10

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.banking.model.CallMeBackParams
import app.card.model.CardExtendLimitVO
import app.errors.ErrorRetryPolicy
import card.operations.MovementService
import card.operations.ReceiptService
import org.koin.core.scope.Scope
import usecases.RequestSenderUseCase
import selrelio.viewmodel.CardSettingsViewModel

private object ParameterizedDependencyFactoryThree :
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardSettingsViewModel {
        // Both values come by position from the definition parameters, the card item first and the
        // call-back params second. Supplying them in another order, or leaving one out, makes this
        // definition fail before the view model is constructed.
        val (cardItem: CardExtendLimitVO, callMeBackParams: CallMeBackParams) = parametersHolder
        return CardSettingsViewModel(
            cardItem = cardItem,
            callMeBackParams = callMeBackParams,
            errorRetryPolicy = scope.get<ErrorRetryPolicy>(),
            isEnabledUseCase = scope.get<IsEnabledUseCase>(),
            checkFlagUseCase = scope.get<CheckFlagUseCase>(),
            voidUseCase = scope.get<VoidUseCase>(),
            sendEventUseCase = scope.get<SendEventUseCase>(),
            sendScreenUseCase = scope.get<SendScreenUseCase>(),
            movementService = scope.get<MovementService>(),
            receiptService = scope.get<ReceiptService>(),
            requestSenderUseCase = scope.get<RequestSenderUseCase>(),
        )
    }
}
