/*
 * Removes one insurance from a flat rate through the injected use case. Every path of
 * removeInsurance posts a GoBack event, and its label reflects the outcome. Loading is shown only
 * while the use case runs.
 */
package app.insurance4

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.flatrate.LabelRes
import app.loading.CodeRange
import ui.errordialog.Event
import usecase.NucConfigUseCase
import usecase.NucConfigUseCase.NucConfigParams

class RemoveInsuranceViewModel(
    private val nucFlatRate: String?,
    private val nucInsuranceToDelete: String?,
    private val removeInsuranceFromFlatRateUC: NucConfigUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<RemoveInsuranceViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Events posted to mutableContentEvents; GoBack carries the label chosen from the removal
     * outcome.
     */
    sealed class ViewEvent : BaseViewModel.UiError() {
        /**
         * Go back to previous screen
         */
        data class GoBack(val message: LabelRes) : ViewEvent()
    }

    fun removeInsurance() {
        with(nucFlatRate) {
            // Both ids are required. If either is null, the use case is not called and the else
            // branch posts GoBack with DefaultLabel straight away, without any loading state.
            if (this != null && nucInsuranceToDelete != null) {
                setLoading(true, CodeRange(2))
                // Success maps to NoneLabel and Failure to DefaultLabel. setLoading(false) runs in
                // the also block before postValue is called, so loading is cleared on both
                // outcomes.
                removeInsuranceFromFlatRateUC.invokeIn(
                    viewModelScope,
                    NucConfigParams(
                        this,
                        nucInsuranceToDelete
                    )
                ) { result ->
                    mutableContentEvents.postValue(Event(ViewEvent.GoBack(
                        when (result) {
                            is Result.Success -> LabelRes.NoneLabel
                            is Result.Failure -> LabelRes.DefaultLabel
                        }.also { setLoading(false) }
                    )))
                }
            } else {
                mutableContentEvents.postValue(Event(ViewEvent.GoBack(LabelRes.DefaultLabel)))
            }
        }
    }
}
