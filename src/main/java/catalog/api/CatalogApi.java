/*
 * Declares the catalog service contract: five fetches for the account, card, insurance, investment
 * and loan catalogs that all yield a GetCatalogListResponseDTO, plus a product request that sends
 * a RequestProductRequestDTO. Each method follows the Kotlin suspend calling convention, taking a
 * Continuation and returning either a BaseResult or the coroutine suspension marker.
 */
package catalog.api;

import com.braroto.android_new_catalogos.data.dto.GetCatalogListResponseDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductRequestDTO;
import com.braroto.android_new_catalogos.data.dto.RequestProductResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CatalogApi {
    @Nullable
    Object getAccountCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation);

    @Nullable
    Object getCardCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation);

    @Nullable
    Object getInsuranceCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation);

    @Nullable
    Object getInvestmentCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation);

    @Nullable
    Object getLoanCatalog(@NotNull Continuation<? super BaseResult<GetCatalogListResponseDTO>> continuation);

    /**
     * This is the only method in the contract that takes a request body from the caller.
     */
    @Nullable
    Object requestProduct(@NotNull RequestProductRequestDTO requestProductRequestDTO, @NotNull Continuation<? super BaseResult<RequestProductResponseDTO>> continuation);
}
