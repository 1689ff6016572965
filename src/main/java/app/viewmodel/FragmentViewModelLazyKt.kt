package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Returns a [Lazy] that obtains a [ViewModel] of [viewModelClass] from the store returned by
 * [storeProducer].
 *
 * When [factoryProducer] is `null`, this fragment's default [ViewModelProvider.Factory] is used.
 */
public fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: ((() -> ViewModelProvider.Factory)?),
): Lazy<VM> = (factoryProducer ?: { defaultViewModelProviderFactory }).let {
    ViewModelLazy(viewModelClass, storeProducer, it)
}
