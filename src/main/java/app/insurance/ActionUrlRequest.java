package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class ActionUrlRequest {
    public final String actionURL;
    public final String actionValue;

    /**
     * Only actionURL goes through Intrinsics.checkNotNullParameter. actionValue is stored as given and may be
     * null.
     */
    public ActionUrlRequest(String actionURL, String actionValue) {
        Intrinsics.checkNotNullParameter(actionURL, "actionURL");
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
