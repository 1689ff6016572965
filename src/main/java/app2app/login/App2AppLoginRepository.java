/*
 * Sends the app-to-app login confirmation over the injected network provider. login wraps the
 * request DTO in an ApiRequest and builds an ApiCall typed to LoginApp2AppResponseDTO. It then
 * runs fetch under the operation name "ConfirmarLoginApp2App".
 */
package app2app.login;

import api.ApiCall;
import api.ApiRequest;
import app.app2app.remote.App2AppLoginRemoteSource;
import app.errordata.BaseResult;
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.app2app.data.remote.dto.LoginApp2AppRequestDTO;
import com.braroto.app2app.data.remote.dto.LoginApp2AppResponseDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class App2AppLoginRepository implements App2AppLoginRemoteSource {

    public final NetworkIntegrationInterface networkProvider;

    public App2AppLoginRepository(NetworkIntegrationInterface networkIntegrationInterface) {
        Intrinsics.checkNotNullParameter(networkIntegrationInterface, "networkProvider");
        networkProvider = networkIntegrationInterface;
    }

    @Override
    public Object login(LoginApp2AppRequestDTO dto, Continuation<? super BaseResult<LoginApp2AppResponseDTO>> $completion) {
        // Kotlin suspend-style call: the caller's Continuation goes straight to fetch and its
        // return value is passed back unchanged. The two trailing constructor arguments are null.
        return new ApiCall<LoginApp2AppResponseDTO>(
                new ApiRequest(dto),
                LoginApp2AppResponseDTO.class,
                networkProvider,
                null,
                null).fetch("ConfirmarLoginApp2App", $completion);
    }
}
