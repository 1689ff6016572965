/*
 * Wraps a non-null list of strings as a value: equals and hashCode delegate to the list, so two
 * requests match when their lists hold equal strings in the same order.
 */
package app.favorite.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderFavoriteRequest {
    public final List<String> favorites;

    public OrderFavoriteRequest(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "favorites");
        // Stored as given, without a copy, so later changes to the caller's list also change this
        // request's equality and hash.
        this.favorites = list;
    }

    public final List<String> getFavorites() {
        return this.favorites;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderFavoriteRequest) && Intrinsics.areEqual(this.favorites, ((OrderFavoriteRequest) obj).favorites);
        }
        return true;
    }

    public int hashCode() {
        List<String> list = this.favorites;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "OrderFavoriteRequest(favorites=" + this.favorites + ")";
    }
}
