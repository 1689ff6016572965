package koin.viewmodel

import android.content.ComponentCallbacks
import app.callbacks.diContainer
import app.di9.DiContainer
import app.lifecycle3.ViewModel
import app.lifecycle3.ViewModelStoreOwner
import app.parameters.ParametersHolder
import app.value.ValueSource
import app.viewmodel2.getViewModel
import kotlin.reflect.KClass

fun getDiContainer(
    owner: ViewModelStoreOwner,
): DiContainer {
    // The owner must also implement ComponentCallbacks, or this cast throws ClassCastException.
    return diContainer(owner as ComponentCallbacks)
}

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: ValueSource?,
    parameters: (() -> ParametersHolder)?
): T {
    // The container is looked up from this owner; qualifier and parameters pass through unchanged.
    return getViewModel(
        getDiContainer(this),
        this,
        clazz,
        qualifier,
        parameters
    )
}
