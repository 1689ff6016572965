/*
 * Implements the account cache on the inherited getTyped, put and remove, building each key from a
 * prefix plus the account; account movements use the bare account string as their key. Direct
 * debits and receipts are merged rather than overwritten: a save reads the cached value, appends
 * the new list after the cached one, and stores the result with the new response's other fields.
 * All receipt lists of one account live in a single ReceiptCacheWrapper map, so each receipt save
 * or removal reads, rebuilds and writes back that whole map.
 */
package app.receipt.cache;

import com.quataro.data.remote.dto.AccountsMovementsListResponseDTO;
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitListResponseDTO;
import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO;
import com.quataro.data.remote.dto.v2.MovementsV2ListResponseDTO;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.TuplesKt;

/**
 * Keys are the account with a prefix: "BLOCK_MOVEMENTS_", "DIRECT_DEBITS_", "MOVEMENTS_V2_" or
 * "RECEIPT_LIST_". All receipt lists of one account share a single "RECEIPT_LIST_" entry.
 */
public final class AccountCacheImpl extends AccountCache {

    @Override
    public void clearDirectDebits(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Removes only the direct-debit entry. After that, saveDirectDebits has no cached list to
        // merge with and stores the next response as given.
        remove("DIRECT_DEBITS_" + account);
    }

    @Override
    public void removeReceipt(String account, String numDirectDebit) {
        Intrinsics.checkNotNullParameter(account, "account");
        Map mutableMap;
        Map<String, ReceiptListResponseDTO> receiptMap = null;
        ReceiptCacheWrapper receiptCache = getReceiptCache(account);
        if (receiptCache != null) {
            receiptMap = receiptCache.getReceiptMap();
        }
        // A null number, or no cached map, drops the account's whole receipt entry, which removes
        // every receipt list of that account. A number that is not in the map still causes the map
        // to be rewritten unchanged.
        if (numDirectDebit == null || receiptMap == null) {
            remove("RECEIPT_LIST_" + account);
            return;
        }
        // Only numDirectDebit is dropped from the result of toMutableMap. The remaining entries
        // are saved back as a new wrapper.
        mutableMap = MapsKt.toMutableMap(receiptMap);
        mutableMap.remove(numDirectDebit);
        Unit unit = Unit.INSTANCE;
        // When the removed entry was the last one, an empty map is saved instead of the key being
        // removed.
        saveReceiptCache(account, mutableMap);
    }

    @Override
    public AccountBlockMovementsDTO getBlockMovements(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return getTyped("BLOCK_MOVEMENTS_" + account, AccountBlockMovementsDTO.class);
    }

    @Override
    public DirectDebitListResponseDTO getDirectDebits(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return getTyped("DIRECT_DEBITS_" + account,
                DirectDebitListResponseDTO.class);
    }

    @Override
    public AccountsMovementsListResponseDTO getAccountMovements(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Movements are read and written under the account string itself, with no prefix, unlike
        // the other data kinds.
        return getTyped(account,
                AccountsMovementsListResponseDTO.class);
    }

    @Override
    public MovementsV2ListResponseDTO getMovementsV2(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return getTyped("MOVEMENTS_V2_" + account, MovementsV2ListResponseDTO.class);
    }

    @Override
    public ReceiptListResponseDTO getReceipt(String account, String numDirectDebit) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(numDirectDebit, "numDirectDebit");

        // Returns null when the account has no wrapper, when the wrapper has no map, or when the
        // map has no entry for numDirectDebit.
        ReceiptCacheWrapper obj = getReceiptCache(account);
        if (obj != null) {
            Map<String,ReceiptListResponseDTO> map = obj.getReceiptMap();
            if (map != null) {
                return map.get(numDirectDebit);
            }
            return null;
        }
        return null;
    }

    @Override
    public void saveBlockMovements(String originHashId, AccountBlockMovementsDTO value) {
        Intrinsics.checkNotNullParameter(originHashId, "originHashId");
        Intrinsics.checkNotNullParameter(value, "value");
        put("BLOCK_MOVEMENTS_" + originHashId, value);
    }

    @Override
    public void saveDirectDebits(String account, DirectDebitListResponseDTO directDebit) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(directDebit, "directDebit");

        String key = "DIRECT_DEBITS_" + account;
        // With a cached list, the merged response is stored. Without one, mergeDirectDebits
        // returns null and the incoming response is stored as it is.
        DirectDebitListResponseDTO mergeResult = mergeDirectDebits(account,
                directDebit);
        if (mergeResult != null) {
            directDebit = mergeResult;
        }
        put(key, directDebit);
    }

    @Override
    public void saveAccountMovements(String account, AccountsMovementsListResponseDTO value) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(value, "value");
        put(account, value);
    }

    @Override
    public void saveMovementsV2(String account, MovementsV2ListResponseDTO value) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(value, "value");
        put("MOVEMENTS_V2_" + account, value);
    }

    @Override
    public void saveReceipt(String account, String numDirectDebit, ReceiptListResponseDTO receiptList) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(numDirectDebit, "numDirectDebit");
        Intrinsics.checkNotNullParameter(receiptList, "receiptList");
        // mergeReceipt returns null only when the account has no receipt map yet; in that case a
        // map with this one entry is started.
        Map<String, ReceiptListResponseDTO> map = mergeReceipt(account, numDirectDebit, receiptList);
        if (map == null) {
            map = MapsKt.mapOf(TuplesKt.to(numDirectDebit, receiptList));
        }
        saveReceiptCache(account, map);
    }

    /**
     * Appends the new page of direct debits after the cached ones. For example, cached [A, B] plus
     * new [C] becomes [A, B, C], carrying the new response's more, moreCd, moreSec and moreApp
     * values. Nothing is de-duplicated, so saving the same page twice lists its debits twice.
     * Returns null when nothing is cached or the cached list is null.
     */
    public final DirectDebitListResponseDTO mergeDirectDebits(String account,
            DirectDebitListResponseDTO directDebit) {
        DirectDebitListResponseDTO directDebitCacheValue = getDirectDebits(account);
        if (directDebitCacheValue != null) {
            List<DirectDebitDTO> cache = directDebitCacheValue.getDirectDebits();
            if (cache != null) {
                List result = new ArrayList();
                result.addAll(cache);
                List<DirectDebitDTO> cacheTemp = directDebit.getDirectDebits();
                // A null new list counts as empty, so the result keeps only the cached entries,
                // together with the new response's paging fields.
                if (cacheTemp == null) {
                    cacheTemp = CollectionsKt.emptyList();
                }
                result.addAll(cacheTemp);
                Unit unit = Unit.INSTANCE;
                return directDebit.copy(directDebit.getMore(), directDebit.getMoreCd(), directDebit.getMoreSec(),
                        directDebit.getMoreApp(), result);
            }
            return null;
        }
        return null;
    }

    /**
     * Builds the account's next receipt map, with value stored under numDirectDebit. If that
     * number already has a list, its receipts come first and value's receipts follow, with value's
     * other fields; for example, cached [r1] plus new [r2] gives [r1, r2]. Entries for other
     * numbers are kept. The result is a new map, or null when no map is cached.
     */
    public final Map<String, ReceiptListResponseDTO> mergeReceipt(String account, String numDirectDebit, ReceiptListResponseDTO value) {
        Map map;
        Map<String, ReceiptListResponseDTO> cache;
        ReceiptCacheWrapper obj = getReceiptCache(account);
        if (obj != null) {
            cache = obj.getReceiptMap();
        } else {
            cache = null;
        }
        if (cache != null) {
            ReceiptListResponseDTO receiptListResponse = cache.get(numDirectDebit);
            if (receiptListResponse != null) {
                List receipts = new ArrayList();
                receipts.addAll(receiptListResponse.getReceipts());
                receipts.addAll(value.getReceipts());
                Unit unit = Unit.INSTANCE;
                ReceiptListResponseDTO copy = value.copy(value.getMore(), value.getNumRemAdeu(), value.getNumAdeudoAdeu(),
                        value.getNumTableAdeu(), receipts);
                if (copy != null) {
                    value = copy;
                }
            }
        }
        if (cache != null) {
            Map it = MapsKt.toMutableMap(cache);
            if (it != null) {
                it.put(numDirectDebit, value);
                if (it != null) {
                    map = MapsKt.toMap(it);
                    return map;
                }
            }
        }
        map = null;
        return map;
    }

    public final ReceiptCacheWrapper getReceiptCache(String account) {
        return getTyped("RECEIPT_LIST_" + account,
                ReceiptCacheWrapper.class);
    }

    /**
     * Replaces the account's whole receipt entry with a new wrapper around map.
     */
    public final void saveReceiptCache(String account, Map<String, ReceiptListResponseDTO> map) {
        put("RECEIPT_LIST_" + account, new ReceiptCacheWrapper(map));
    }
}
