/*
 * Contract for saving a favorite: saveFavorite takes a FavoriteDTO and delivers a BaseResult of
 * EmptyResponseDTO through the continuation.
 */
package app.data;

import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO;
import com.braroto.core2.data.model.EmptyResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface FavoriteDataSource {
    Object saveFavorite(final FavoriteDTO request, final Continuation<? super BaseResult<EmptyResponseDTO>> $completion);
}
