/*
 * Keeps card movement lists and special-purchase query results in the inherited TagStore under
 * string keys. The raw card string keys the lists used by saveCardMovements, getCardMovements and
 * clearMovements; "CARD_MOVEMENT_" plus the hash ID keys those read by getCachedMovements and
 * extended by addMovement; "CARD_SPECIAL_PURCHASE_" plus the hash ID keys special purchases. Each
 * parameter is null-checked through Intrinsics before any store access.
 */
package app.cards2;

import com.braroto.drarivan.data.remote.dto.CardMovementDto;
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchaseDTO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CardMovementCache extends CardMovementCacheBase {

    @Override
    public void clearMovements(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // Removes the unprefixed key written by saveCardMovements, not the CARD_MOVEMENT_ entry.
        remove(cardId);
    }

    @Override
    public void clearSpecialPurchases(String cardHashId) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        String key = "CARD_SPECIAL_PURCHASE_" + cardHashId;
        remove(key);
    }

    @Override
    public CardMovementsListResponseDto getCardMovements(String card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Reads the unprefixed key; no empty default is substituted here, unlike
        // getCachedMovements.
        return getTyped(card, CardMovementsListResponseDto.class);
    }

    @Override
    public CardMovementsListResponseDto getCachedMovements(String cardHashId) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");

        String key = "CARD_MOVEMENT_" + cardHashId;

        CardMovementsListResponseDto existing = getTyped(key, CardMovementsListResponseDto.class);

        if (existing != null) {
            return existing;
        }
        // On a miss returns a new empty list with hasMore "NO" without storing it; addMovement is
        // what saves it.
        return new CardMovementsListResponseDto(new ArrayList(), "NO");
    }

    @Override
    public SpecialPurchaseDTO getSpecialPurchase(String cardHashId, String specialPurchaseId) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        Intrinsics.checkNotNullParameter(specialPurchaseId, "specialPurchaseId");
        RenraTraQueryResponseDTO response = getSpecialPurchases(cardHashId);
        if (response != null) {
            Iterable<SpecialPurchaseDTO> purchases = response.getSpecialPurchases();
            if (purchases != null) {
                for (SpecialPurchaseDTO purchase : purchases) {
                    // Linear scan returning the first purchase whose collection key equals
                    // specialPurchaseId; a missing response or null purchase list falls through to
                    // null.
                    if (Intrinsics.areEqual(purchase.getCollectionKey(), specialPurchaseId)) {
                        return purchase;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public RenraTraQueryResponseDTO getSpecialPurchases(String cardHashId) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        String key = "CARD_SPECIAL_PURCHASE_" + cardHashId;
        return getTyped(key, RenraTraQueryResponseDTO.class);
    }

    @Override
    public void saveCardMovements(String card, CardMovementsListResponseDto cardMovements) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(cardMovements, "cardMovements");
        put(card, cardMovements);
    }

    @Override
    public void addMovement(String cardHashId, CardMovementDto movement) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        Intrinsics.checkNotNullParameter(movement, "movement");
        CardMovementsListResponseDto cachedMovements = getCachedMovements(cardHashId);

        List<CardMovementDto> baseMovements = cachedMovements.getMovements();
        if (baseMovements != null) {
            // Copies into a new mutable list before adding, so the list inside the cached object
            // is not changed in place; copy keeps hasMore.
            List updatedMovements = CollectionsKt.toMutableList(baseMovements);
            if (updatedMovements != null) {
                updatedMovements.add(movement);
                cachedMovements = cachedMovements.copy(updatedMovements, cachedMovements.getHasMore());
            }
        }

        String key = "CARD_MOVEMENT_" + cardHashId;
        // Stores under the prefixed key so getCachedMovements sees the appended movement; when the
        // movement list is null the unchanged object is still stored.
        put(key, cachedMovements);
    }

    @Override
    public void saveSpecialPurchases(String cardHashId, RenraTraQueryResponseDTO specialPurchases) {
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        Intrinsics.checkNotNullParameter(specialPurchases, "specialPurchases");
        String key = "CARD_SPECIAL_PURCHASE_" + cardHashId;
        // Replaces any earlier result for this card hash; getSpecialPurchase and
        // getSpecialPurchases read this same key.
        put(key, specialPurchases);
    }
}
