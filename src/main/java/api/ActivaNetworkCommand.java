/*
 * Runs an API call tied to an nActiva value. execute2 first prepares auto-provisioning with that
 * value, then adds the request data as parameters through parseBody, and then starts the call.
 */
package api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ActivaNetworkCommand<T> extends ApiCall<T> {
    public final ApiRequest<Object> request6;
    public final String nActiva;

    public ActivaNetworkCommand(ApiRequest<? extends Object> apiRequest, String nActiva, Class<T> responseType, NetworkIntegrationInterface networkProvider) {
        // The two trailing nulls fill base-class constructor arguments that this command leaves
        // unset.
        super(apiRequest, responseType, networkProvider, null, null);
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        // This is an unchecked cast. execute2 reads the request only through this field, even
        // though the base constructor also receives apiRequest.
        this.request6 = (ApiRequest<Object>) apiRequest;
        this.nActiva = nActiva;
    }

    @Override
    public void execute2() {
        ApiRequest<Object> apiRequest = request6;
        // With no request, execute2 returns without starting the call; null data adds no parameters.
        Object data = apiRequest != null ? apiRequest.getData() : null;
        if (apiRequest != null) {
            // Each run follows the same order: provisioning for nActiva first, then the body
            // parameters, then start.
            super.prepareAutoProvision(nActiva);
            parseBody(data);
            super.start();
        }
    }
}
