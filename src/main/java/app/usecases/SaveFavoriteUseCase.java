/*
 * Passes a Favorite to FavoriteRepository.sendFavorite as a suspend call and returns the
 * repository's Result, typed as UseCaseEmpty on success, without inspecting or changing it.
 */
package app.usecases;

import app.banking.model.Result;
import app.repository3.FavoriteRepository;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

/**
 * Saves a Favorite item using the [FavoriteRepository].
 */
public final class SaveFavoriteUseCase extends UseCase3<UseCaseEmpty, Favorite> {

    public final FavoriteRepository favoriteRepository;

    public SaveFavoriteUseCase(FavoriteRepository favoriteRepository) {
        super();
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        this.favoriteRepository = favoriteRepository;
    }

    @Override
    public Object execute(Favorite params, Continuation<? super Result<? extends UseCaseEmpty>> continuation) {
        // The outcome comes entirely from sendFavorite; this method adds no mapping, checks or
        // retries of its own.
        return this.favoriteRepository.sendFavorite(params, continuation);
    }
}
