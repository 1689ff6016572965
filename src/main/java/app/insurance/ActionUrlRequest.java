package app.insurance;

import app.kotlin.mapping.Checks;

public final class ActionUrlRequest {
    public final String actionURL;
    public final String actionValue;

    /**
     * Only actionURL goes through Checks.checkParameter. actionValue is stored as given and may be
     * null.
     */
    public ActionUrlRequest(String actionURL, String actionValue) {
        Checks.checkParameter(actionURL, "actionURL");
        this.actionURL = actionURL;
        this.actionValue = actionValue;
    }

    public final String getActionURL() {
        return this.actionURL;
    }

    public final String getActionValue() {
        return this.actionValue;
    }
}
