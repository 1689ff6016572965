package app.repository3

import app.banking.model.Result
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import usecases.UseCase3

/**
 * Saves a favourite operation of the customer; success carries no data. [saveFavorite] suspends.
 *
 * FavoriteRepository.java is the decompiled (compiled Java) form of this interface, where the
 * suspend function takes a Continuation, under the name its use case calls ([sendFavorite]).
 */
interface FavoriteRepository {

    suspend fun saveFavorite(favorite: Favorite): Result<UseCase3.UseCaseEmpty>

    /** [saveFavorite] under the name the use case calls. */
    suspend fun sendFavorite(favorite: Favorite): Result<UseCase3.UseCaseEmpty> = saveFavorite(favorite)
}
