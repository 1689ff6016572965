/*
 * Network implementation of FavoriteDataSource. saveFavorite wraps the request in an ApiRequest
 * and builds an ApiCall with EmptyResponseDTO as the response class and the injected
 * NetworkIntegrationInterface. It then returns fetch's result for the name GuardarFavorito. The
 * continuation is handed to fetch, so ApiCall decides how the call suspends and completes.
 */
package app.data;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import api.ApiCall;
import api.ApiRequest;
import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")

public final class FavoriteNetworkDataSource implements FavoriteDataSource {

    private final NetworkIntegrationInterface network;

    public FavoriteNetworkDataSource(final NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider,"networkProvider");

        this.network = networkProvider;
    }

    @Override
    public Object saveFavorite(final FavoriteDTO request,
                               final Continuation<? super BaseResult<EmptyResponseDTO>> $completion) {
        final ApiCall<EmptyResponseDTO> apiCall = new ApiCall<>(
                new ApiRequest<>(request),
                EmptyResponseDTO.class,
                network, null, null);
        return apiCall.fetch("GuardarFavorito", $completion);
    }
}
