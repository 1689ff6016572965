package app.network.bank

import app.errordata.BaseResult
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2DTO
import com.braroto.android_gp_manager.data.model.bankobjects.GlobalPositionV2RequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.QuaviRaDTO
import com.braroto.android_gp_manager.data.model.bankobjects.QuaviRaRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.DeleteFavoriteRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.OrderFavoriteRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.OrderFavoriteResponseDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * GlobalPositionRemoteSource and FavoritesRemoteSource are written in their compiled Java form, each
 * suspend function taking a Continuation. These are the suspend forms Kotlin callers use: each hands
 * its coroutine's continuation to the Java method, which returns the result or the suspension marker.
 */

suspend fun GlobalPositionRemoteSource.getGlobalPosition(request: GlobalPositionRequestDTO): BaseResult<GlobalPositionDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getGlobalPosition(request, continuation) }

suspend fun GlobalPositionRemoteSource.getGlobalPositionV2(request: GlobalPositionV2RequestDTO): BaseResult<GlobalPositionV2DTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getGlobalPositionV2(request, continuation) }

suspend fun GlobalPositionRemoteSource.getQuaviRa(request: QuaviRaRequestDTO): BaseResult<QuaviRaDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getQuaviRa(request, continuation) }

suspend fun FavoritesRemoteSource.deleteFavorite(request: DeleteFavoriteRequestDTO): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> deleteFavorite(request, continuation) }

suspend fun FavoritesRemoteSource.orderFavorites(request: OrderFavoriteRequestDTO): BaseResult<OrderFavoriteResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> orderFavorites(request, continuation) }
