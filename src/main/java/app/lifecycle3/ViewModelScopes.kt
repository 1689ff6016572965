@file:JvmName("ViewModelScopes")

package app.lifecycle3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * The coroutine scope of a view model: the one androidx.lifecycle keeps for it, on
 * Dispatchers.Main.immediate with a SupervisorJob, cancelled when the view model is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope

/** [viewModelScope] of the given view model, for callers that pass it as an argument. */
fun coroutineScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.lifecycleViewModelScope
