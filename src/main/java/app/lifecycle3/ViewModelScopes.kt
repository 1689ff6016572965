@file:JvmName("ViewModelScopes")

package app.lifecycle3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of the given view model, for callers that pass it as an argument: the one
 * androidx.lifecycle keeps for it ([viewModelScope]), on Dispatchers.Main.immediate with a
 * SupervisorJob, cancelled when the view model is cleared.
 */
fun coroutineScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
