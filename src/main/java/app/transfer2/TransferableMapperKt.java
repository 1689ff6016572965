/*
 * Converts a TransferableWrapper into an AccountCardSelectorVO: each account in the data list is
 * mapped in order with TransformsKt.transformForSelector, and the pre-selected account, when
 * present, is mapped the same way.
 */
package app.transfer2;

import java.util.ArrayList;

import app.accountselector.AccountCardSelectorItem;
import app.accountselector.AccountCardSelectorVO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mapping3.TransformsKt;

public final class TransferableMapperKt {
    
    public static final AccountCardSelectorVO transformForSelector(final TransferableWrapper $this$transformForSelector) {
        Intrinsics.checkNotNullParameter($this$transformForSelector, "$this$transformForSelector");
        final Iterable dataList = $this$transformForSelector.getDataList();
        // Initial capacity from the list size, 10 if it is unknown.
        final ArrayList<AccountCardSelectorItem> selectorItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        // List order is kept, so the selector items line up with the wrapper's accounts.
        for (final TransferableAccount item : (Iterable<TransferableAccount>) dataList) {
            selectorItems.add(TransformsKt.transformForSelector(item));
        }
        final TransferableAccount preSelectedItem = $this$transformForSelector.getPreSelectedItem();
        AccountCardSelectorItem transformForSelector;
        // A missing pre-selection stays null in the result; the pre-selected account is converted
        // on its own, so nothing checks that it is one of the listed accounts.
        if (preSelectedItem != null) {
            transformForSelector = TransformsKt.transformForSelector(preSelectedItem);
        }
        else {
            transformForSelector = null;
        }
        return new AccountCardSelectorVO(selectorItems, transformForSelector);
    }
    
}
