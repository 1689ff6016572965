/*
 * A BaseViewModel with the generic UiError and UiEvent types and no members of its own. It passes
 * its six dependencies straight to the base class, so it adds nothing beyond what the base class
 * does with them.
 */
package selrelio.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy

class SessionAwareViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
)
