/*
 * Packs a RiskCheckResult into a BaseCommand named EvaluacionRiesgo and reports the result to an
 * optional ActionCallback. The caller builds the event and calls fillEvaluationParams, which fills
 * the parameters from the result and the TasManager singleton and then starts the command.
 * onSuccess leads to onConfirm, and navigate leads to onCancel.
 */
package app.risk.evaluation;

import java.util.Hashtable;

import app.network2.BaseCommand;
import tas.risk.RiskCheckResult;
import tas.risk.TasManager;
import ui.callback.ActionCallback;

public class RiskEvaluationEvent extends BaseCommand {

    public RiskCheckResult request5;

    public String pinpointEventId;

    public ActionCallback listener;

    public RiskEvaluationEvent(RiskCheckResult request5, String pinpointEventId) {
        this.request5 = request5;
        this.pinpointEventId = pinpointEventId;
        setCommandName("EvaluacionRiesgo");
    }

    public RiskEvaluationEvent(RiskCheckResult request5, String pinpointEventId, ActionCallback listener) {
        this(request5, pinpointEventId);
        this.listener = listener;
    }

    /**
     * Parameters are put after execute() and before startCommand(). RESULTADO_EVALUACION is OK
     * when the result is calculated and KO otherwise.
     */
    public void fillEvaluationParams() {
        execute();
        putString("RESULTADO_EVALUACION", request5.isCalculated() ? "OK" : "KO");
        putMap("EVALUACION", TasManager.getInstance().toEvaluationMap(request5));
        putString("COMANDO_EVALUADO", request5.getRequestId());
        putString("TALRATIA_PINPOINT_EVENT_ID", pinpointEventId);
        putString("ACTIVITY", request5.getSource());
        putString("TALRATIA_BANK_SESSION_ID", TasManager.getInstance().getSessionId());
        putString("TALRATIA_PUID", TasManager.getInstance().getPuid());
        // TALRATIA_DEVICE_ID is sent only when a last risk report exists; without one the key is
        // left out entirely.
        if(TasManager.getInstance().getLastRiskReport()!=null) {
            putString("TALRATIA_DEVICE_ID", TasManager.getInstance().getLastRiskReport().getDeviceKey());
        }
        startCommand();
    }

    @Override
    public void onSuccess(Hashtable hashtable) {
        // An event built with the two-argument constructor has a null listener, so both outcomes
        // are then ignored.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void navigate(Hashtable<String, Object> hashtable, ScreenAction screenAction) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
