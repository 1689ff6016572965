/*
 * Declares the contract for a card movement and special-purchase cache built on TagStore, so
 * implementations such as CardMovementCache use its store. Methods group by data: saving, reading
 * and clearing movement lists keyed by card, and the same for special purchases keyed by card hash
 * ID, plus appending a single movement and looking up one purchase.
 */
package app.cards2;

import com.braroto.drarivan.data.remote.dto.CardMovementDto;
import com.braroto.drarivan.data.remote.dto.CardMovementsListResponseDto;
import com.braroto.drarivan.data.remote.dto.purchases.RenraTraQueryResponseDTO;
import com.braroto.drarivan.data.remote.dto.purchases.SpecialPurchaseDTO;

import app.state.TagStore;

public abstract class CardMovementCacheBase extends TagStore {

    public abstract void clearMovements(String cardId);

    public abstract void clearSpecialPurchases(String cardHashId);

    public abstract CardMovementsListResponseDto getCardMovements(String card);

    public abstract CardMovementsListResponseDto getCachedMovements(String cardHashId);

    public abstract SpecialPurchaseDTO getSpecialPurchase(String cardHashId, String specialPurchaseId);

    public abstract RenraTraQueryResponseDTO getSpecialPurchases(String cardHashId);

    public abstract void saveCardMovements(String card, CardMovementsListResponseDto cardMovements);

    public abstract void addMovement(String cardHashId, CardMovementDto movement);

    public abstract void saveSpecialPurchases(String cardHashId, RenraTraQueryResponseDTO specialPurchases);
}
