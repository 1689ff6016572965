/*
 * Filters two fixed item lists, defaults and favorites, down to the strings that the injected
 * StringListProvider also reports, and can subtract a caller's list from either result. The
 * provider is resolved through Koin only when getConfig() first reads the lazy value. Every method
 * except loadDefaults and loadFavorites therefore needs Koin started when it is called.
 */
package app.keyboard;

import app.intents2.StringListProvider;
import app.offer.Operations;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.koin.java.KoinJavaComponent;

public final class ItemListHelper {
    public static final Lazy configProvider$delegate;
    public static final ItemListHelper INSTANCE = new ItemListHelper();

    static {
        Lazy<StringListProvider> lazyConfig = KoinJavaComponent.inject(StringListProvider.class);
        configProvider$delegate = lazyConfig;
    }

    public final StringListProvider getConfig() {
        return (StringListProvider) configProvider$delegate.getValue();
    }

    public final List<String> getDefaultItems() {
        // intersect keeps the order of loadDefaults() and drops duplicates. For example, defaults
        // [a, b, a, c] against config [c, a] give [a, c].
        return CollectionsKt.toList(CollectionsKt.intersect(loadDefaults(), getConfig().getStrings()));
    }

    public final List<String> getFavoriteItems() {
        return CollectionsKt.toList(CollectionsKt.intersect(loadFavorites(), getConfig().getStrings()));
    }

    public final List<String> loadDefaults() {
        return Operations.PaymentOperation.SytezaFrequentPaymentOperation.getDefaultList();
    }

    public final List<String> loadFavorites() {
        return Operations.PaymentOperation.SytezaFrequentPaymentOperation.getFavoriteList();
    }

    /**
     * Works on a fresh mutable copy, so the filtered defaults are not changed. A null argument
     * returns that copy as it is, and removeAll drops every string found in the argument.
     */
    public final List<String> subtractFromDefault(List<String> list) {
        List<String> items = CollectionsKt.toMutableList(getDefaultItems());
        if (list != null) {
            items.removeAll(list);
        }
        return items;
    }

    public final List<String> subtractFromFavorites(List<String> list) {
        List<String> items = CollectionsKt.toMutableList(getFavoriteItems());
        if (list != null) {
            items.removeAll(list);
        }
        return items;
    }
}
