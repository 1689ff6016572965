/*
 * Wraps a non-null list of Favorite objects as a value with list-based equality, hash and text
 * form, in the same shape as the favourite order response.
 */
package app.favorite.api;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveFavoritesInCacheRequest {
    public final List<Favorite> favorites;

    public SaveFavoritesInCacheRequest(List<Favorite> list) {
        Intrinsics.checkNotNullParameter(list, "favorites");
        // The list is kept as given; changing it afterwards changes what this request holds and
        // how it compares.
        this.favorites = list;
    }

    public final List<Favorite> getFavorites() {
        return this.favorites;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SaveFavoritesInCacheRequest) && Intrinsics.areEqual(this.favorites, ((SaveFavoritesInCacheRequest) obj).favorites);
        }
        return true;
    }

    public int hashCode() {
        List<Favorite> list = this.favorites;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SaveFavoritesInCacheRequest(favorites=" + this.favorites + ")";
    }
}
