/*
 * Maps the ordinal of each listed Scheduler.ThreadState to a fixed code from 1 to 5, e.g. PARKING
 * to 1 and TERMINATED to 5, so callers can switch on plain ints; any state not listed keeps 0.
 */
package coroutines.scheduler;

public final class ThreadStateMapping {
    public static final int[] $SwitchMap$coroutines$scheduler$Scheduler$ThreadState = new int[Scheduler.ThreadState.values().length];

    static {
        $SwitchMap$coroutines$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.PARKING.ordinal()] = 1;
        $SwitchMap$coroutines$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.BLOCKING.ordinal()] = 2;
        $SwitchMap$coroutines$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$coroutines$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.DORMANT.ordinal()] = 4;
        $SwitchMap$coroutines$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.TERMINATED.ordinal()] = 5;
    }
}
