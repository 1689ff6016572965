/*
 * Describes a query for the movements of one card. The card number is required, while the date
 * range, the next flag, quavira and pocket are optional and stay null when not given. Value
 * equality and hashing cover all six fields, so two requests with the same filters match as map
 * keys or set members.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCardMovementsRequest {

    @NotNull
    public final String cardNumber;

    /**
     * dateEnd and dateInit are boxed Longs with no range or order check, so a start after the end,
     * or only one bound, is stored as given.
     */
    @Nullable
    public final Long dateEnd;

    @Nullable
    public final Long dateInit;

    @Nullable
    public final String quavira;

    /**
     * next has three states (true, false or null), and equals tells all three apart.
     */
    @Nullable
    public final Boolean next;

    @Nullable
    public final String pocket;

    /**
     * dateInit comes before dateEnd here, the reverse of their field declarations. Both are Long,
     * so a swap compiles. Only cardNumber is null-checked.
     */
    public GetCardMovementsRequest(@NotNull String cardNumber, @Nullable Long dateInit, @Nullable Long dateEnd, @Nullable Boolean next, @Nullable String quavira, @Nullable String pocket) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardNumber = cardNumber;
        this.dateInit = dateInit;
        this.dateEnd = dateEnd;
        this.next = next;
        this.quavira = quavira;
        this.pocket = pocket;
    }

    @NotNull
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final Long getDateEnd() {
        return this.dateEnd;
    }

    @Nullable
    public final Long getDateInit() {
        return this.dateInit;
    }

    @Nullable
    public final String getQuavira() {
        return this.quavira;
    }

    @Nullable
    public final Boolean getNext() {
        return this.next;
    }

    @Nullable
    public final String getPocket() {
        return this.pocket;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so requests that both omit a filter still
     * match; a null on one side and a value on the other do not.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetCardMovementsRequest) {
                GetCardMovementsRequest getCardMovementsRequest = (GetCardMovementsRequest) obj;
                if (!Intrinsics.areEqual(this.cardNumber, getCardMovementsRequest.cardNumber) || !Intrinsics.areEqual(this.dateInit, getCardMovementsRequest.dateInit) || !Intrinsics.areEqual(this.dateEnd, getCardMovementsRequest.dateEnd) || !Intrinsics.areEqual(this.next, getCardMovementsRequest.next) || !Intrinsics.areEqual(this.quavira, getCardMovementsRequest.quavira) || !Intrinsics.areEqual(this.pocket, getCardMovementsRequest.pocket)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Each null optional adds 0 before the next multiply by 31. Example: cardNumber "1" (hash 49)
     * with the other five null gives 49 * 31^5 = 1402828399.
     */
    public int hashCode() {
        String cardNumber = this.cardNumber;
        int result = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        Long dateInit = this.dateInit;
        result = (result + (dateInit == null ? 0 : dateInit.hashCode())) * 31;
        Long dateEnd = this.dateEnd;
        result = (result + (dateEnd == null ? 0 : dateEnd.hashCode())) * 31;
        Boolean next = this.next;
        result = (result + (next == null ? 0 : next.hashCode())) * 31;
        String quavira = this.quavira;
        result = (result + (quavira == null ? 0 : quavira.hashCode())) * 31;
        String pocket = this.pocket;
        return result + (pocket != null ? pocket.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "GetCardMovementsRequest(cardNumber=" + this.cardNumber + ", dateInit=" + this.dateInit + ", dateEnd=" + this.dateEnd + ", next=" + this.next + ", quavira=" + this.quavira + ", pocket=" + this.pocket + ")";
    }
}
