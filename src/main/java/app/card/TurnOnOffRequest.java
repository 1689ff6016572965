/*
 * Pairs a CardModel with a boolean turnOn. Both take part in equals, hashCode and toString.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TurnOnOffRequest {

    @NotNull
    public final CardModel card;
    /**
     * turnOn has no getter and is read through this public field.
     */
    public final boolean turnOn;

    public TurnOnOffRequest(@NotNull CardModel card, boolean turnOn) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
        this.turnOn = turnOn;
    }

    @NotNull
    public final CardModel getCard() {
        return this.card;
    }

    /**
     * Cards are compared with CardModel.equals, so the result depends on how that class defines
     * equality.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof TurnOnOffRequest) {
                TurnOnOffRequest turnOnOffRequest = (TurnOnOffRequest) obj;
                if (!Intrinsics.areEqual(this.card, turnOnOffRequest.card) || this.turnOn != turnOnOffRequest.turnOn) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The boolean adds 1 for true or 0 for false after the card hash is multiplied by 31. For
     * example, card hash 2 gives 63 with turnOn true and 62 with false.
     */
    public int hashCode() {
        CardModel cardModel = this.card;
        int result = (cardModel != null ? cardModel.hashCode() : 0) * 31;
        int turnOnHash = this.turnOn ? 1 : 0;
        return result + turnOnHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("TurnOnOffRequest(card=");
        sb.append(this.card);
        sb.append(", turnOn=");
        sb.append(this.turnOn);
        sb.append(")");
        return sb.toString();
    }
}
