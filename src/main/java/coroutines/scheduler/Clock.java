/*
 * Abstract time source whose now returns the current reading as a long.
 */
package coroutines.scheduler;

public abstract class Clock {
    public abstract long now();
}
