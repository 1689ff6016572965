/*
 * Looks up a Favorite by a non-null string key through BankObjectRepository.findFavorite and
 * returns whatever the repository gives back.
 */
package app.usecases;

import app.bank.source.BankObjectRepository;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import kotlin.jvm.internal.Intrinsics;

import usecases.UseCase2;

/**
 * Gets a favorite item from the [BankObjectRepository].
 */
public final class FavoriteByIdUseCase
        extends UseCase2<Favorite, String> {
    public final BankObjectRepository repository;

    public FavoriteByIdUseCase(BankObjectRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns directly, with no continuation, unlike the coroutine-based use cases; the key passes
     * to the repository unchanged.
     */
    public Favorite execute(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.findFavorite(params);
    }
}
