/*
 * Runs an nActiva-keyed call on top of TalratiaCommand, so parseBody also appends event fields
 * from the login-command session data. execute2 prepares auto-provisioning for nActiva, parses the
 * request data into parameters and starts the call. When no request was given, nothing happens.
 */
package api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import kotlin.jvm.internal.Intrinsics;
import app.session.TalratiaCommands;

public final class TalratiaActivaCommand<T> extends TalratiaCommand<T> {
    public final ApiRequest<Object> request7;
    public final String nActiva;

    public TalratiaActivaCommand(ApiRequest<? extends Object> apiRequest, String nActiva, Class<T> responseType, TalratiaCommands talratiaProvider, NetworkIntegrationInterface networkProvider) {
        // The provider is passed up so that TalratiaCommand.getTalratiaInfo can fetch session data
        // while parseBody runs.
        super(apiRequest, responseType, networkProvider, talratiaProvider);
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.request7 = (ApiRequest<Object>) apiRequest;
        this.nActiva = nActiva;
    }

    @Override
    public void execute2() {
        ApiRequest<Object> apiRequest = request7;
        // No request means nothing is sent; null data adds no parameters.
        Object data = apiRequest != null ? apiRequest.getData() : null;
        if (apiRequest != null) {
            super.prepareAutoProvision(nActiva);
            // This resolves to PinpointEventCommand's override, which adds the event fields after
            // the request data.
            parseBody(data);
            super.start();
        }
    }
}
