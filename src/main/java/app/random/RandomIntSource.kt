package app.random

import java.util.Random

/**
 * A [RandomSource] implementation backed by a [Random].
 */
abstract class RandomIntSource : RandomSource() {

    /**
     * The random number generator backing this instance.
     */
    abstract val random: Random

    /**
     * Returns a [Int] value drawn from the random number sequence.
     */
    override fun nextInt(): Int = random.nextInt()
}
