/*
 * Implements the catalog contract by building a new ApiCall for every request on top of the shared
 * network provider and fetching a fixed service name. The five catalog getters differ only in that
 * name and share fetchCatalog; requestProduct alone wraps a caller-supplied body and expects a
 * different response type. No state is kept between calls besides the provider.
 */
package catalog.api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_new_catalogos.data.dto.GetCatalogListResponseDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductRequestDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductResponseDTO;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalogApiImpl implements CatalogApi {
    /**
     * The only shared dependency; every ApiCall created here receives this same provider.
     */
    public final NetworkIntegrationInterface networkProvider;

    public CatalogApiImpl(@NotNull NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    @Nullable
    @Override
    public Object getAccountCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        // Each catalog getter maps to one fixed service name, e.g. the account catalog is fetched
        // as CatalogoCuentas.
        return fetchCatalog("CatalogoCuentas", continuation);
    }

    @Nullable
    @Override
    public Object getCardCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        return fetchCatalog("CatalogoTarjetas", continuation);
    }

    @Nullable
    @Override
    public Object getInsuranceCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        return fetchCatalog("CatalogoSeguros", continuation);
    }

    @Nullable
    @Override
    public Object getInvestmentCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        return fetchCatalog("CatalogoInversiones", continuation);
    }

    @Nullable
    @Override
    public Object getLoanCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        return fetchCatalog("CatalogoPrestamos", continuation);
    }

    public final Object fetchCatalog(String str, Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation) {
        // The request carries null where requestProduct passes its DTO, and the response type is
        // fixed to GetCatalogListResponseDTO whatever service name is given.
        return new ApiCall<GetCatalogListResponseDTO>(new ApiRequest(null),
                GetCatalogListResponseDTO.class, this.networkProvider, null, null)
                .fetch(str, continuation);
    }

    @Nullable
    @Override
    public Object requestProduct(@NotNull RequestProductRequestDTO requestProductRequestDTO, @NotNull Continuation<? super BaseResult<RequestProductResponseDTO>> continuation) {
        // The caller's DTO is wrapped as the request payload and sent under SolicitarProducto; the
        // result comes back through the continuation as a BaseResult of RequestProductResponseDTO.
        return new ApiCall<RequestProductResponseDTO>(new ApiRequest(requestProductRequestDTO),
                RequestProductResponseDTO.class, this.networkProvider, null, null)
                .fetch("SolicitarProducto", continuation);
    }
}
