package catalog.api

import app.errordata.BaseResult
import com.braroto.android_new_catalogos.data.dto.GetCatalogListResponseDTO
import com.braroto.android_new_catalogos.data.dto.RequestProductRequestDTO
import com.braroto.android_new_catalogos.data.dto.RequestProductResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * CatalogApi is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun CatalogApi.getAccountCatalog(): BaseResult<GetCatalogListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getAccountCatalog(continuation) }

suspend fun CatalogApi.getCardCatalog(): BaseResult<GetCatalogListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getCardCatalog(continuation) }

suspend fun CatalogApi.getInsuranceCatalog(): BaseResult<GetCatalogListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getInsuranceCatalog(continuation) }

suspend fun CatalogApi.getInvestmentCatalog(): BaseResult<GetCatalogListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getInvestmentCatalog(continuation) }

suspend fun CatalogApi.getLoanCatalog(): BaseResult<GetCatalogListResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getLoanCatalog(continuation) }

suspend fun CatalogApi.requestProduct(requestProductRequestDTO: RequestProductRequestDTO): BaseResult<RequestProductResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestProduct(requestProductRequestDTO, continuation) }
