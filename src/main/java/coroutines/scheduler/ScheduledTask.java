/*
 * Task that wraps a Runnable together with its submission time and context.
 */
package coroutines.scheduler;

import coroutines.DebugStrings;

public final class ScheduledTask extends Task {
    public final Runnable block;

    @Override
    public void run() {
        // The finally block makes onTaskFinished run even if the block throws; the exception still
        // propagates to the caller.
        try {
            this.block.run();
        } finally {
            this.taskContext.onTaskFinished();
        }

    }

    @Override
    public String toString() {
        return "Task[" + DebugStrings.classSimpleName(this.block) + '@' + DebugStrings.hexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }

    public ScheduledTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }
}
