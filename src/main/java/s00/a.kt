package s00

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The shared view model lookup under its short name: the view model of [clazz] that the fragment's
 * activity holds, created by Koin on first use (Koin's getSharedViewModel).
 */
object a {
    fun <T : ViewModel> a(
        fragment: Fragment,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> DefinitionParameters)?
    ): T = fragment.getSharedViewModel(clazz, qualifier, parameters)
}
