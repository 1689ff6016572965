/*
 * Implements the Syteza user-setup service: initialisation, user creation, user configuration and
 * photo download. Each method builds an ApiRequest, from SytezaMapper output when there is an
 * input, and fetches it through the shared network integration. Each returns a BaseResult of the
 * matching result DTO. The calls carry no state between them, so this class imposes no order on
 * them.
 */
package syteza.remote;

import app.syteza.SytezaService;
import app.evririx.SytezaConfigureUserRequest;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaNewUserRequest;
import app.data.mapper.SytezaMapper;
import app.errordata.BaseResult;
import app.session.TalratiaCommands;

import api.ApiCall;
import api.ApiRequest;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigureUserSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.DownloadPhotoSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.NewUserSytezaResultDTO;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plain ApiCall requests for Syteza user setup; each method fetches under its own operation name.
 */
public final class SytezaUserRemoteSource implements SytezaService {

    public final NetworkIntegrationInterface networkIntegration;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws on a null before any
     * assignment.
     */
    public SytezaUserRemoteSource(NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        this.networkIntegration = networkProvider;
    }

    @Nullable
    @Override
    public Object initSyteza(@NotNull Continuation<? super BaseResult<SytezaInitResultDTO>> $completion) {
        // Init takes no input, so the request body is null.
        ApiRequest apiRequest = new ApiRequest(null);
        // 24 = 8 + 16 keeps the fourth and fifth ApiCall arguments at their defaults, as in every
        // call in this class.
        return new ApiCall(apiRequest, SytezaInitResultDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaInit", $completion);
    }

    @Nullable
    @Override
    public Object createUser(@NotNull SytezaNewUserRequest request, @NotNull Continuation<? super BaseResult<NewUserSytezaResultDTO>> $completion) {
        // SytezaMapper converts the request before wrapping, so what is sent is the mapped form,
        // not the request object itself.
        ApiRequest apiRequest = new ApiRequest(SytezaMapper.toAltaUsuarioRequest(request));
        return new ApiCall(apiRequest, NewUserSytezaResultDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaAltaUsuario", $completion);
    }

    @Nullable
    @Override
    public Object configureUser(@NotNull SytezaConfigureUserRequest request, @NotNull Continuation<? super BaseResult<ConfigureUserSytezaResultDTO>> $completion) {
        // The request is mapped to the configure-user form and fetched under SytezaConfigurar, and
        // the reply is decoded into ConfigureUserSytezaResultDTO.
        ApiRequest apiRequest = new ApiRequest(SytezaMapper.toConfigurarUsuarioRequest(request));
        return new ApiCall(apiRequest, ConfigureUserSytezaResultDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaConfigurar", $completion);
    }

    @Nullable
    @Override
    public Object downloadPhoto(@NotNull SytezaDownloadPhotoRequest request, @NotNull Continuation<? super BaseResult<DownloadPhotoSytezaResultDTO>> $completion) {
        ApiRequest apiRequest = new ApiRequest(SytezaMapper.toDownloadPhotoRequest(request));
        return new ApiCall(apiRequest, DownloadPhotoSytezaResultDTO.class, networkIntegration, null, null, 24, null).fetch("SytezaDescargarFoto", $completion);
    }
}
