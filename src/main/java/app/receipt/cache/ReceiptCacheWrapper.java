/*
 * Wraps the map of receipt lists, keyed by direct debit number, so the whole map can be stored and
 * read back as one cache value. Equality and the hash code depend on the map alone.
 */
package app.receipt.cache;

import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Holds the cached receipt lists keyed by direct debit number.
 */
public final class ReceiptCacheWrapper {
    public final Map<String, ReceiptListResponseDTO> receiptMap;

    /**
     * The given map is stored as it is, without a copy, and null is rejected.
     */
    public ReceiptCacheWrapper(Map<String, ReceiptListResponseDTO> mapReceiptCache) {
        Intrinsics.checkNotNullParameter(mapReceiptCache, "mapReceiptCache");
        this.receiptMap = mapReceiptCache;
    }

    public final Map<String, ReceiptListResponseDTO> getReceiptMap() {
        return this.receiptMap;
    }

    @Override
    public String toString() {
        return "ReceiptCacheWrapper(mapReceiptCache=" + this.receiptMap + ")";
    }

    @Override
    public int hashCode() {
        Map<String, ReceiptListResponseDTO> map = this.receiptMap;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReceiptCacheWrapper) {
                ReceiptCacheWrapper receiptCacheWrapper = (ReceiptCacheWrapper) other;
                if (Intrinsics.areEqual(this.receiptMap, receiptCacheWrapper.receiptMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
