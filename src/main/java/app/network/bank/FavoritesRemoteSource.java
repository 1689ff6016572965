/*
 * Sends favorite-management requests over the injected network interface. Each method wraps its
 * request DTO in an ApiRequest and builds an ApiCall that decodes into the given response class.
 * It then suspends on fetch under a fixed operation name and returns a BaseResult through the
 * coroutine continuation.
 */
package app.network.bank;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.DeleteFavoriteRequestDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.OrderFavoriteRequestDTO;
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.OrderFavoriteResponseDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public final class FavoritesRemoteSource {
    public final NetworkIntegrationInterface network;

    public FavoritesRemoteSource(NetworkIntegrationInterface networkProvider) {
        this.network = networkProvider;
    }

    public final Object deleteFavorite(DeleteFavoriteRequestDTO deleteFavoriteRequestDTO, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        // Deletion expects an EmptyResponseDTO body. Both methods pass the two trailing null
        // arguments unchanged.
        return new ApiCall<>(new ApiRequest(deleteFavoriteRequestDTO), EmptyResponseDTO.class, this.network, null, null).fetch("BorrarFavorito", continuation);
    }

    public final Object orderFavorites(OrderFavoriteRequestDTO orderFavoriteRequestDTO, Continuation<? super BaseResult<OrderFavoriteResponseDTO>> continuation) {
        return new ApiCall<>(new ApiRequest(orderFavoriteRequestDTO), OrderFavoriteResponseDTO.class, this.network, null, null).fetch("OrdenarFavoritos", continuation);
    }
}
