/*
 * Holds card configuration lists supplied at construction: lock reasons, hidden operations,
 * percent modality payment cards, and the selreLio expiration times and coins. Nothing is computed
 * or validated beyond the null checks, and all five lists stay final once set.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardSettings {

    @NotNull
    public final List<String> hiddenOperations;

    @NotNull
    public final List<String> percentModalityPaymentCards;

    @NotNull
    public final List<String> reasonsCardsLocked;

    @NotNull
    public final List<VirtualCardCoin> selreLioCoins;

    @NotNull
    public final List<ExpirationTime> selreLioExpirationTimes;

    // The Integer argument is accepted but not stored.
    public CardSettings(@NotNull List<String> reasonsCardsLocked, @NotNull List<String> hiddenOperations, @NotNull List<String> percentModalityPaymentCards, @Nullable Integer ignored, @NotNull List<ExpirationTime> selreLioExpirationTimes, @NotNull List<VirtualCardCoin> selreLioCoins) {
        // Each of the five list arguments is checked before any field is set, so a null list
        // throws and no instance is made; the Integer is not checked.
        Intrinsics.checkNotNullParameter(reasonsCardsLocked, "reasonsCardsLocked");
        Intrinsics.checkNotNullParameter(hiddenOperations, "hiddenOperations");
        Intrinsics.checkNotNullParameter(percentModalityPaymentCards, "percentModalityPaymentCards");
        Intrinsics.checkNotNullParameter(selreLioExpirationTimes, "selreLioExpirationTimes");
        Intrinsics.checkNotNullParameter(selreLioCoins, "selreLioCoins");
        // Lists are stored by reference, not copied, so later changes to a list the caller still
        // holds show through these fields.
        this.reasonsCardsLocked = reasonsCardsLocked;
        this.hiddenOperations = hiddenOperations;
        this.percentModalityPaymentCards = percentModalityPaymentCards;
        this.selreLioExpirationTimes = selreLioExpirationTimes;
        this.selreLioCoins = selreLioCoins;
    }

    /**
     * Only the two selreLio lists have getters; the other three lists are read through their
     * public fields. No equals is defined, so two instances compare by identity.
     */
    @NotNull
    public final List<VirtualCardCoin> getSelreLioCoins() {
        return this.selreLioCoins;
    }

    @NotNull
    public final List<ExpirationTime> getSelreLioExpirationTimes() {
        return this.selreLioExpirationTimes;
    }
}
