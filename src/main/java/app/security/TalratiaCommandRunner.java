/*
 * Runs a named risk command on a background thread and reports a uuid to a TextCallback, with the
 * caller waiting at most one second. A single-permit semaphore links the pieces. runCommand takes
 * the permit, CommandCallback gives it back when the command confirms or cancels, and
 * SemaphoreTimeoutThread waits for that return before calling the listener.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import tas.risk.TasManager;
import ui.callback.TextCallback;

public final class TalratiaCommandRunner {
    public final TextCallback listener;
    public final Semaphore semaphore;

    public TalratiaCommandRunner(TextCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        this.semaphore = new Semaphore(1);
    }

    public final void runCommand(String commandName) {
        Intrinsics.checkParameterIsNotNull(commandName, "commandName");
        TasManager wrapper = TasManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(wrapper, "TalratiaWrapper.getInstance()");
        if (wrapper.isInitialized()) {
            wrapper = TasManager.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(wrapper, "TalratiaWrapper.getInstance()");
            String uuid = wrapper.generateUuid();
            Semaphore lock = this.semaphore;
            Intrinsics.checkExpressionValueIsNotNull(uuid, "uuid");
            SemaphoreTimeoutThread semaphoreTimeoutThread = new SemaphoreTimeoutThread(lock, uuid);
            try {
                // Holding the only permit before the worker starts means the later tryAcquire can
                // succeed only after CommandCallback releases it. If an earlier command timed out
                // and still holds the permit, this call blocks until that permit is released.
                this.semaphore.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            CommandCallback callback = new CommandCallback(this);
            Runnable runnable = new CommandRunnable(commandName, uuid, callback);
            (new Thread(runnable)).start();
            // Runs on the calling thread: waits up to one second for the command to finish.
            semaphoreTimeoutThread.run();
        } else {
            // When TasManager is not initialized, the listener gets null on the calling thread,
            // and no thread is started and no permit is taken.
            this.listener.onText(null);
        }

    }

    public final TextCallback getListener() {
        return this.listener;
    }

    public final Semaphore getSemaphore() {
        return this.semaphore;
    }

    /**
     * Although it extends Thread, runCommand calls run() on it directly, and it is never started.
     */
    public final class SemaphoreTimeoutThread extends Thread {
        public final Semaphore semaphore;

        public final String commandUuid;

        public SemaphoreTimeoutThread(Semaphore semaphore, String uuid) {
            Intrinsics.checkParameterIsNotNull(semaphore, "semaforo");
            Intrinsics.checkParameterIsNotNull(uuid, "uuid");

            this.semaphore = semaphore;
            this.commandUuid = uuid;
        }

        @Override
        public void run() {
            try {
                // The listener gets the uuid whether the permit arrived or the 1000 ms ran out;
                // a permit that arrived is given back for the next command.
                if (this.semaphore.tryAcquire(1000L, TimeUnit.MILLISECONDS)) {
                    this.semaphore.release();
                }
                TalratiaCommandRunner.this.getListener().onText(this.commandUuid);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }
}
