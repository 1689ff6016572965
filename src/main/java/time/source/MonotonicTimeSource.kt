/*
 * Monotonic nanosecond source suited to measuring elapsed time, not wall-clock time.
 */
package time.source

import java.util.concurrent.TimeUnit

internal object MonotonicTimeSource : AbstractTimeSource(TimeUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
