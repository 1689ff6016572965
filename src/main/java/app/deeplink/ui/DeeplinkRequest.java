/*
 * Wraps an incoming deeplink Uri together with a UUID and its matched DeeplinkConf, exposing the
 * Uri's path segments and query values on demand.
 */
package app.deeplink.ui;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

public final class DeeplinkRequest {

    public final Uri originUri;

    public final UUID managerUuid;

    public final DeeplinkConf configuration;

    public final String notifParamName;
    public final boolean notifFlag;

    public DeeplinkRequest(Uri originUri, UUID managerUuid, DeeplinkConf configuration) {
        this.originUri = originUri;
        this.managerUuid = managerUuid;
        this.configuration = configuration;
        this.notifParamName = "notif";
        // Read once at construction: an absent notif parameter gives false, and Android treats the
        // values false and 0, case-insensitively, as false and anything else as true.
        this.notifFlag = originUri.getBooleanQueryParameter("notif", false);
    }

    public final DeeplinkConf getConfiguration() {
        return this.configuration;
    }

    public final UUID getManagerUuid() {
        return this.managerUuid;
    }

    public final Uri getOriginUri() {
        return this.originUri;
    }

    public final List<String> getPathSegments() {
        // Fetched from originUri on each call.
        return this.originUri.getPathSegments();
    }

    public final String getQueryParam(String paramName) {
        return this.originUri.getQueryParameter(paramName);
    }

    public final boolean isNotif() {
        return this.notifFlag;
    }
}
