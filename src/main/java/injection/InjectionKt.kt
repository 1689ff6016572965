/*
 * Looks classes up in ContextHolder's container, and inject delays the resolve lookup until the
 * lazy value is first read.
 */
package injection

import app.context.ContextHolder
import app.di9.DiContainer
import app.parameters.ParametersHolder
import app.value.ValueSource

fun getKoin(): DiContainer = ContextHolder.instance.container()

fun <T : Any> resolve(
    clazz: Class<T>,
    qualifier: ValueSource?,
    parameters: (() -> ParametersHolder)?
): T? {
    val kc = clazz.kotlin
    val o = getKoin().resolve(kc, qualifier, parameters)
    // If the first lookup returns null, the same lookup runs once more and its result is returned
    // as it is.
    return o ?: getKoin().resolve(kc, qualifier, parameters)
}

fun <T : Any> inject(
    clazz: Class<T>,
    qualifier: ValueSource? = null,
    parameters: (() -> ParametersHolder)? = null
) = lazy(LazyThreadSafetyMode.NONE) { resolve(clazz, qualifier, parameters) }
