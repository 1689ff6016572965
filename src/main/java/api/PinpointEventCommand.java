/*
 * Base class for API calls that attach event fields to their request parameters. parseBody first
 * lets the base class add the request data. It then asks the subclass for SessionData through
 * getTalratiaInfo and, when that is present, writes the app id, event-send value and event id
 * under three fixed keys. Each subclass decides where the session data comes from.
 */
package api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import kotlin.jvm.internal.Intrinsics;
import app.movements.SessionData;

public abstract class PinpointEventCommand<T> extends ApiCall<T> {
    public final String appIdKey;
    public final String eventSendKey;
    public final String eventIdKey;

    /**
     * This may return null, and then parseBody adds no event fields.
     */
    public abstract SessionData getTalratiaInfo();

    public PinpointEventCommand(ApiRequest<? extends Object> apiRequest, Class<T> responseType, NetworkIntegrationInterface networkProvider) {
        super(apiRequest, responseType, networkProvider, null, null);
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        // These are the fixed parameter names that parseBody writes the session values under.
        this.appIdKey = "TALRATIA_PINPOINT_APP_ID";
        this.eventSendKey = "TALRATIA_PINPOINT_EVENT_SEND";
        this.eventIdKey = "TALRATIA_PINPOINT_EVENT_ID";
    }

    @Override
    public void parseBody(Object data) {
        // The request data is added before the event fields.
        super.parseBody(data);
        SessionData sessionData = getTalratiaInfo();
        if (sessionData != null) {
            String appId = sessionData.getAppId();
            // Only the app id is skipped when null; the event-send value and event id are written
            // as returned.
            if (appId != null) {
                super.putString(appIdKey, appId);
            }
            super.putString(eventSendKey, sessionData.getEventSend());
            super.putString(eventIdKey, sessionData.getEventId());
        }
    }
}
