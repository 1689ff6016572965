/*
 * Saves a favorite by converting it to its DTO for the data source, then maps the data-layer
 * BaseResult onto the domain Result.
 */
package app.data

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.favorite2.favoriteToDTO
import app.repository3.FavoriteRepository
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import usecases.UseCase3

class FavoriteRepositoryImpl(
    private val favoriteDataSource: FavoriteDataSource
) : FavoriteRepository {
    override suspend fun saveFavorite(favorite: Favorite): Result<UseCase3.UseCaseEmpty> {
        // A failure becomes Redirect with the mapped error, or with null when the failure carries
        // no error.
        return when (val result = favoriteDataSource.saveFavorite(favorite.favoriteToDTO())) {
            is BaseResult.Success -> Result.Success(UseCase3.UseCaseEmpty())
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }

}
