package app.lifecycle3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** The view model scope under its short name: [coroutineScopeOf]. */
object d0 {
    fun a(viewModel: ViewModel): CoroutineScope = coroutineScopeOf(viewModel)
}
