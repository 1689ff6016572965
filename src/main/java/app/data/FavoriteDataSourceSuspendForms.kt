package app.data

import app.errordata.BaseResult
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * FavoriteDataSource is written in its compiled Java form, its suspend function taking a
 * Continuation. This is the suspend form Kotlin callers use: it hands its coroutine's continuation
 * to the Java method, which returns the result or the suspension marker.
 */

suspend fun FavoriteDataSource.saveFavorite(request: FavoriteDTO): BaseResult<EmptyResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { continuation -> saveFavorite(request, continuation) }
