/*
 * Base for clock sources: subclasses supply read(), and markNow wraps the current reading with a
 * zero offset.
 */
package time.source

import java.util.concurrent.TimeUnit

internal abstract class AbstractTimeSource(unit: TimeUnit) : TimeSource {
    abstract fun read(): Long

    class TimeSourceMark(
        reading: Long,
        source: AbstractTimeSource,
        offset: Duration
    ) : TimeMark() {
    }

    fun markNow(): TimeMark = TimeSourceMark(read(), this, Duration.ZERO)
}
