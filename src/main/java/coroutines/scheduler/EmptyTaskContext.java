/*
 * Task context that does nothing when a task finishes and always reports priority 0; Task's
 * no-argument constructor uses it.
 */
package coroutines.scheduler;

public final class EmptyTaskContext implements TaskContext {
    public static final int ZERO;
    public static final EmptyTaskContext INSTANCE;

    @Override
    public void onTaskFinished() {
    }

    @Override
    public int getPriority() {
        return ZERO;
    }

    static {
        ZERO = 0;
        INSTANCE = new EmptyTaskContext();
    }
}
