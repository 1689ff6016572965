/*
 * Declares one suspending call that sends a Favorite and reports completion as a Result holding an
 * empty use-case value.
 */
package app.repository3;

import app.banking.model.Result;
import usecases.UseCase3;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import kotlin.coroutines.Continuation;

public interface FavoriteRepository {
    Object sendFavorite(Favorite favorite, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}
