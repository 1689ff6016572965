/*
 * Synchronous use case that passes its String argument unchanged to the repository's findFavorite
 * and returns that Favorite; with no checks here, a null or unknown key yields whatever
 * findFavorite yields.
 */
package app.usecase.favorite;

import usecases.UseCase2;

import app.bank.source.BankObjectRepository;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

public final class FavoriteLookupUseCase extends UseCase2<Favorite, String> {
    public final BankObjectRepository favoriteRepository;

    public FavoriteLookupUseCase(BankObjectRepository favoriteRepository) {
        this.favoriteRepository = favoriteRepository;
    }

    @Override
    public Favorite execute(String params) {
        return this.favoriteRepository.findFavorite(params);
    }
}
