/*
 * Bundles a selected card movement, its CardModel, a PocketVO and a LanguageManager so that they
 * travel as one immutable object. The constructor null-checks all four, so every reference in a
 * built wrapper is set. equals and hashCode compare all four references, so their results rest on
 * the equality of those model types.
 */
package app.card.vo;

import app.card.model.PocketVO;
import app.date.LanguageManager;
import app.concept.MovementModels;
import kotlin.jvm.internal.Intrinsics;
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

public final class ChangePocketWrapper {
    public final CardModel cardModel;
    /**
     * No getter is declared for this field, so callers read the public field directly.
     */
    public final LanguageManager localeWrapper;
    public final MovementModels.CardMovementVO movementVOSelected;
    public final PocketVO pocket;

    public ChangePocketWrapper(MovementModels.CardMovementVO movementVOSelected, CardModel cardModel, PocketVO pocket, LanguageManager localeWrapper) {
        // The checks run in parameter order, and the first null argument throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(movementVOSelected, "movementVOSelected");
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        Intrinsics.checkNotNullParameter(pocket, "pocket");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        this.movementVOSelected = movementVOSelected;
        this.cardModel = cardModel;
        this.pocket = pocket;
        this.localeWrapper = localeWrapper;
    }

    public final CardModel getCardModel() {
        return this.cardModel;
    }

    public final MovementModels.CardMovementVO getMovementVOSelected() {
        return this.movementVOSelected;
    }

    public final PocketVO getPocket() {
        return this.pocket;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangePocketWrapper) {
                ChangePocketWrapper other = (ChangePocketWrapper) o;
                if (Intrinsics.areEqual(this.movementVOSelected, other.movementVOSelected) && Intrinsics.areEqual(this.cardModel, other.cardModel) && Intrinsics.areEqual(this.pocket, other.pocket) && Intrinsics.areEqual(this.localeWrapper, other.localeWrapper)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MovementModels.CardMovementVO cardMovement = this.movementVOSelected;
        // The running-hash steps follow the same field order as equals. The null branches fall
        // back to 0, although the constructor has already rejected null.
        int hashWithMovement = (cardMovement != null ? cardMovement.hashCode() : 0) * 31;
        CardModel cardModel = this.cardModel;
        int hashWithCardModel = (hashWithMovement + (cardModel != null ? cardModel.hashCode() : 0)) * 31;
        PocketVO pocketVO = this.pocket;
        int hashWithPocket = (hashWithCardModel + (pocketVO != null ? pocketVO.hashCode() : 0)) * 31;
        LanguageManager languageManager = this.localeWrapper;
        return hashWithPocket + (languageManager != null ? languageManager.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label printed is ChangePocketWrapperVO, not the class name.
        return "ChangePocketWrapperVO(movementVOSelected=" + this.movementVOSelected + ", cardModel=" + this.cardModel + ", pocket=" + this.pocket + ", localeWrapper=" + this.localeWrapper + ")";
    }
}
