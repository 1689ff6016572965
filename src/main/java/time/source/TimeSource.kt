/*
 * TimeMarkSource exposes markNow and toString by delegating both to the monotonic nanoTime source.
 */
package time.source

public interface TimeSource {
    public companion object TimeSourceHolder

    public object TimeMarkSource : TimeSource {
        override fun toString(): String = MonotonicTimeSource.toString()

        private val source = MonotonicTimeSource

        fun markNow(): TimeMark = source.markNow()
    }
}
