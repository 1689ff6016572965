/*
 * Wraps a GlobalPositionViewModel cache for favorites. isFavorite asks the cache whether it holds
 * a key equal to the given favorite id. saveFavorites converts each domain Favorite to its DTO
 * form and hands the whole list to the cache in one call.
 */
package app.cache2;

import app.cache.api.GlobalPositionViewModel;
import app.favorite.api.SaveFavoritesInCacheRequest;
import app.favorite2.ModelMappersKt;
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FavoriteCacheGateway {
    public final GlobalPositionViewModel overviewCache;

    public FavoriteCacheGateway(GlobalPositionViewModel globalPositionViewModel) {
        Intrinsics.checkNotNullParameter(globalPositionViewModel, "overviewCacheable");
        this.overviewCache = globalPositionViewModel;
    }

    public final boolean isFavorite(String str) {
        Intrinsics.checkNotNullParameter(str, "favoriteId");
        return this.overviewCache.hasKey(str);
    }

    public final boolean saveFavorites(SaveFavoritesInCacheRequest saveFavoritesInCacheRequest) {
        Intrinsics.checkNotNullParameter(saveFavoritesInCacheRequest, "request");
        GlobalPositionViewModel globalPositionViewModel = this.overviewCache;
        Iterable favorites = saveFavoritesInCacheRequest.getFavorites();
        // Presizes the list to the request's favorite count, or to a capacity of 10 when the
        // iterable is not a Collection; order is kept, so the DTO list matches the request's
        // order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        Iterator it = favorites.iterator();
        while (it.hasNext()) {
            arrayList.add(ModelMappersKt.favoriteToDTO((Favorite) it.next()));
        }
        // Returns the cache's own answer from containsFavorites for the mapped list, unchanged.
        return globalPositionViewModel.containsFavorites((List) arrayList);
    }
}
