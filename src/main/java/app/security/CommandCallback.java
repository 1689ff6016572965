/*
 * Gives back the runner's semaphore permit whether onConfirm or onCancel is called, which lets the
 * runner's one-second wait end early.
 */
package app.security;

import ui.callback.ActionCallback;

public final class CommandCallback implements ActionCallback {
    public final TalratiaCommandRunner runner;

    public CommandCallback(TalratiaCommandRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onConfirm() {
        this.runner.getSemaphore().release();
    }

    @Override
    public void onCancel() {
        this.runner.getSemaphore().release();
    }
}
