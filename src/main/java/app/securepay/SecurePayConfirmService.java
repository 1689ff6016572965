/*
 * Sends a secure payment confirmation to the backend as a save operation. save maps the
 * SecurePayRequest to a SecurePayRequestDTO through SecurePayMapper and wraps it in an ApiRequest.
 * It then runs an ApiCall for the "ConfirmarPagoSeguro" operation through the injected
 * NetworkIntegrationInterface. The call carries an "aceptar" entry taken from the request's
 * confirmation flag and expects an EmptyResponseDTO inside a BaseResult.
 */
package app.securepay;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.core2.data.model.EmptyResponseDTO;
import com.braroto.tokenpagoseguro.data.remote.dto.SecurePayRequestDTO;

import api.ApiCall;
import api.ApiRequest;
import app.errordata.BaseResult;
import app.favorites2.SaveRequestSource;
import app.payment.SecurePayRequest;
import app.securepay.mapper.SecurePayMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Hashtable;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class SecurePayConfirmService implements SaveRequestSource {

    public final NetworkIntegrationInterface networkIntegration;

    public SecurePayConfirmService(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        networkIntegration = networkProvider;
    }

    @Override
    public Object save(SecurePayRequest securePayRequest, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        SecurePayRequestDTO dto = SecurePayMapper.toSecurePayRequest(securePayRequest);
        ApiRequest apiRequest = new ApiRequest<>(dto);
        NetworkIntegrationInterface networkIntegrationInterface = this.networkIntegration;
        // The boolean is sent as the uppercase text "TRUE" or "FALSE", for example confirmation
        // true gives aceptar=TRUE.
        String str = securePayRequest.getConfirmation() ? "TRUE" : "FALSE";
        Class vOClass = EmptyResponseDTO.class;
        Map map1 = MapsKt.mapOf(new Pair("aceptar", str));
        // The one-entry map is copied into a Hashtable for ApiCall; the key and the value are both
        // non-null, which Hashtable requires.
        Hashtable map3 = new Hashtable(map1);
        return new ApiCall(apiRequest, vOClass, networkIntegrationInterface, map3, null, 16, null).fetch("ConfirmarPagoSeguro", continuation);
    }
}
