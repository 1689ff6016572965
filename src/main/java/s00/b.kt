package s00

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The fragment's own view model lookup under its short name: the view model of [clazz] that the
 * fragment holds, created by Koin with [parameters] on first use (Koin's getViewModel).
 */
object b {
    fun <T : ViewModel> b(
        fragment: Fragment,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> DefinitionParameters)?
    ): T = fragment.getViewModel(clazz, qualifier, parameters)
}
