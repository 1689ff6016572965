/*
 * Runs one risk calculation chosen by kind. Login and in session pass only commandName,
 * transaction also passes the three params, and any other kind yields a null result. When enabled
 * is set, that result, null included, is handed with the uuid to a RiskEvaluationEvent that fills
 * its evaluation parameters.
 */
package app.session;

import app.risk.evaluation.RiskEvaluationEvent;
import kotlin.text.StringsKt;
import tas.risk.RiskCheckResult;
import tas.risk.TasManager;

/**
 * Performs one Talratia risk call off the calling thread. It is given a uuid that matches the
 * SessionData already returned.
 */
public final class CommandTask implements Runnable {
   public final String kind;
   public final String commandName;
   public final String param1;
   public final String param2;
   public final String param3;
   public final boolean enabled;
   public final String uuid;

   @Override
   public final void run() {
      RiskCheckResult result;
      // Passing true makes the match ignore case, so "LOGIN" or "Transaction" select the same
      // calls.
      if (StringsKt.equals("login", this.kind, true)) {
         result = TasManager.getInstance().calcRiskAtLogin(this.commandName);
      } else if (StringsKt.equals("in session", this.kind, true)) {
         result = TasManager.getInstance().calcRiskInSession(this.commandName);
      } else {
         result = StringsKt.equals("transaction", this.kind, true) ? TasManager.getInstance().calcTransactionRisk(this.commandName, this.param1, this.param2, this.param3) : null;
      }

      if (this.enabled) {
         (new RiskEvaluationEvent(result, this.uuid)).fillEvaluationParams();
      }

   }

   public CommandTask(String kind, String commandName, String param1, String param2, String param3, boolean enabled, String uuid) {
      this.kind = kind;
      this.commandName = commandName;
      this.param1 = param1;
      this.param2 = param2;
      this.param3 = param3;
      this.enabled = enabled;
      this.uuid = uuid;
   }
}
