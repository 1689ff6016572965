/*
 * Turns a ScreenAction into a one-shot navigation Event on the base class's state LiveData. Back
 * and Timeout are posted at once. Other actions first run an injected use case in viewModelScope
 * and post Home or Exit from its callback. A null action does nothing.
 */
package ui.screen

import analytics.IsEnabledUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.network2.BaseCommand.ScreenAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.errordialog.Event
import usecases.UseCase

@HiltViewModel
class ActionViewModel @Inject protected constructor() :
    BaseViewModel<ErrorEvent, BaseViewModel.UiEvent>(
        handle = null, errorMap = null,
        actualHelper = null, imageMapper = null,
        callsMapper = null, isDetailCall = null
    ) {
    @Inject
    lateinit var navigator: VoidUseCase

    @Inject
    lateinit var loader: IsEnabledUseCase

    fun handleAction(action: ScreenAction?) {
        action?.let {
            when (it) {
                ScreenAction.PREVIOUS_SCREEN_ACTION,
                ScreenAction.BUSINESS_ACTION -> {
                    // Both the previous-screen and business actions lead to the same Back state.
                    getStateLiveData().value = Event(ScreenState.Back)
                }

                ScreenAction.BASE_SCREEN_ACTION -> {
                    // Home is chosen only for a Success whose data is exactly true. A Success
                    // holding false or null, or any other result, leads to Exit.
                    loader.execute(viewModelScope, UseCase.UseCaseEmpty()) { result ->
                        if (result is Result.Success && result.data == true)
                            getStateLiveData().value = Event(ScreenState.Home)
                        else {
                            getStateLiveData().value = Event(ScreenState.Exit)
                        }
                    }
                }

                ScreenAction.EXIT_ACTION -> {
                    // The callback ignores the result, so Exit is posted after the use case
                    // finishes whatever it returns.
                    navigator.execute(viewModelScope, UseCase.UseCaseEmpty()) {
                        getStateLiveData().value = Event(ScreenState.Exit)
                    }
                }

                ScreenAction.TIMEOUT_EXIT_ACTION -> {
                    getStateLiveData().value = Event(ScreenState.Timeout)
                }

                else -> {
                    // Any other action is handled exactly like EXIT_ACTION.
                    navigator.execute(viewModelScope, UseCase.UseCaseEmpty()) {
                        getStateLiveData().value = Event(ScreenState.Exit)
                    }
                }
            }
        }
    }
}
