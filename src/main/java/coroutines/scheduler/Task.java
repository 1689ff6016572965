/*
 * Base runnable carrying a mutable submission time and task context; the no-argument form uses
 * time 0 and the empty context.
 */
package coroutines.scheduler;

public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public Task() {
        this(0L, EmptyTaskContext.INSTANCE);
    }
}
