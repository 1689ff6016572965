/*
 * Computes a login risk result for one named command and hands it, with the command's uuid and
 * callback, to a RiskEvaluationEvent that fills its evaluation parameters.
 */
package app.security;

import app.risk.evaluation.RiskEvaluationEvent;

import tas.risk.RiskCheckResult;
import tas.risk.TasManager;

/**
 * Runs on the thread started by TalratiaCommandRunner, off the caller's thread.
 */
public final class CommandRunnable implements Runnable {
    public final String commandName;
    public final String uuid;
    public final CommandCallback callback;

    @Override
    public final void run() {
        // runCommand starts this only after TasManager reports it is initialized, so the risk call
        // runs on a ready manager.
        RiskCheckResult riskResult = TasManager.getInstance().calcRiskAtLogin(this.commandName);
        RiskEvaluationEvent riskEvaluationEvent =
                new RiskEvaluationEvent(riskResult, this.uuid, this.callback);
        riskEvaluationEvent.fillEvaluationParams();
    }

    public CommandRunnable(String commandName, String uuid, CommandCallback callback) {
        this.commandName = commandName;
        this.uuid = uuid;
        this.callback = callback;
    }
}
