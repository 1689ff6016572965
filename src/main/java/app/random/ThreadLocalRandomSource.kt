package app.random

import java.util.Random

/**
 * A [RandomSource] implementation keeping one [Random] per thread.
 */
class ThreadLocalRandomSource : RandomIntSource() {

    /**
     * The calling thread's random number generator.
     */
    override val random: Random
        get() = implStorage.get()

    /**
     * A [ThreadLocal] storage for [Random] objects.
     *
     * @see ThreadLocal
     */
    private class RandomThreadLocal : ThreadLocal<Random>() {

        /**
         * Creates a new [Random] for each thread.
         */
        override fun initialValue(): Random = Random()
    }

    /**
     * Each thread gets its own Random, created by initialValue on that thread's first access.
     * Threads never share a generator.
     */
    private val implStorage = RandomThreadLocal()
}
