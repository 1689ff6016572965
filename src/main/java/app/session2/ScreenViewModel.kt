/*
 * Declares a view model that adds no members of its own and only passes its dependencies to
 * BaseViewModel.
 */
package app.session2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.action.BaseViewModel.UiEvent
import app.action.BaseViewModel.UiError
import app.errors.ErrorRetryPolicy

/**
 * These are plain constructor parameters, not properties. They are passed to the base in a
 * different order, with errorHandler first, so check that order when adding or reordering
 * parameters.
 */
class ScreenViewModel(isLoggedUC: IsEnabledUseCase,
                      clearCacheSessionUC: VoidUseCase,
                      errorHandler: ErrorRetryPolicy,
                      isSessionExpiredUC: CheckFlagUseCase,
                      registerActionEvent: SendEventUseCase,
                      registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UiError, UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
        registerActionEvent, registerScreenEvent)
