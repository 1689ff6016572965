/*
 * Clock reading System.nanoTime, a monotonic value that only has meaning as a difference between
 * two readings.
 */
package coroutines.scheduler;

public final class NanoTimeClock extends Clock {
    @Override
    public long now() {
        return System.nanoTime();
    }

    public static final NanoTimeClock INSTANCE;

    static {
        INSTANCE = new NanoTimeClock();
    }
}
