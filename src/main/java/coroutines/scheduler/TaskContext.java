/*
 * Callback a task calls when it finishes, plus an integer priority.
 */
package coroutines.scheduler;

public interface TaskContext {

    void onTaskFinished();

    int getPriority();

}
