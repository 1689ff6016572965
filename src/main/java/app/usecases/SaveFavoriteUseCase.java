package app.usecases;

import app.banking.model.Result;
import app.repository3.FavoriteRepository;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import app.kotlin.mapping.j_2;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

/**
 * Saves a Favorite item using the [FavoriteRepository].
 */
public final class SaveFavoriteUseCase extends UseCase3 {

    public final FavoriteRepository favoriteRepository;

    public SaveFavoriteUseCase(FavoriteRepository favoriteRepository) {
        super();
        j_2.e(favoriteRepository, "favoriteRepository");
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * Any argument that is not a Favorite throws ClassCastException here, before the repository is
     * called.
     */
    @Override
    public Object execute(Object params, Continuation continuation) {
        return execute((Favorite) params, continuation);
    }

    /**
     * Success carries only UseCaseEmpty, so callers get no data back about the saved favorite.
     */
    public Object execute(Favorite params, Continuation<? super Result<UseCaseEmpty>> continuation) {
        return this.favoriteRepository.saveFavorite(params, continuation);
    }
}
