/*
 * Declares a start and stop pair of calls that take no arguments and return nothing.
 */
package analytics.tracking;

public interface SessionTracker {
    void start();

    void stop();
}
