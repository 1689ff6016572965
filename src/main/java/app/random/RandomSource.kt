package app.random

import app.platform.platformImplementations
import java.io.Serializable

/**
 * A type supporting a random number generator.
 */
abstract class RandomSource {

    /**
     * Returns the next random [Int] value.
     */
    abstract fun nextInt(): Int

    /**
     * Default [RandomSource], delegating to a shared platform instance.
     */
    companion object Default : RandomSource(), Serializable {
        /**
         * One generator is shared by every caller of Default. It is created when the companion is
         * first used.
         */
        private val shared = platformImplementations.defaultRandom()
        override fun nextInt(): Int = shared.nextInt()
    }
}
