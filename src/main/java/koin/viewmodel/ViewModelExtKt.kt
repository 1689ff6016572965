/*
 * Resolves a ViewModel through Koin for any ViewModelStoreOwner. The container comes from casting
 * the owner to ComponentCallbacks, which throws ClassCastException if it isn't one. Koin then
 * supplies the ViewModel from that owner's store, with an optional qualifier and lazily built
 * parameters.
 */
package koin.viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.Koin as DiContainer
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier as ValueSource
import kotlin.reflect.KClass

fun getDiContainer(
    owner: ViewModelStoreOwner,
): DiContainer {
    return (owner as ComponentCallbacks).getKoin()
}

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: ValueSource?,
    parameters: (() -> ParametersHolder)?
): T {
    return getDiContainer(this).getViewModel(
        this,
        clazz,
        qualifier,
        parameters
    )
}
