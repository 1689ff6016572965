/*
 * Offers overridable hooks that create a default random source and attach a suppressed exception
 * to a cause. The second hook calls Throwable's method through reflection, looked up once when
 * ThrowableMethods is first used; if no match is found, the call does nothing.
 */
package support.util

import app.random.RandomSource
import app.random.ThreadLocalRandomSource
import java.lang.reflect.Method

open class SuppressedExceptions {
    internal open fun defaultRandom(): RandomSource =
        ThreadLocalRandomSource()

    internal open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressed?.invoke(cause, exception)
    }

    object ThrowableMethods {
        @JvmField
        val addSuppressed: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressed = throwableMethods
                .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.lastOrNull() == Throwable::class.java }
            // Looked up as well, but the result is not kept.
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
