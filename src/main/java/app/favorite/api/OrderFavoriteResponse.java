/*
 * Wraps a non-null list of Favorite objects as a value whose equals, hashCode and toString all
 * delegate to that list, so two responses match when their lists are equal element by element in
 * order.
 */
package app.favorite.api;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderFavoriteResponse {
    public final List<Favorite> favorites;

    public OrderFavoriteResponse(List<Favorite> list) {
        Intrinsics.checkNotNullParameter(list, "favorites");
        this.favorites = list;
    }

    public final List<Favorite> getFavorites() {
        return this.favorites;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Element comparison relies on Favorite's own equals, so it is only as strict as that
            // method.
            return (obj instanceof OrderFavoriteResponse) && Intrinsics.areEqual(this.favorites, ((OrderFavoriteResponse) obj).favorites);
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
        return "OrderFavoriteResponse(favorites=" + this.favorites + ")";
    }
}
