/*
 * Extends CurrencyFormat with a normal quota string, a final quota string and a flag for a rounded
 * quota. The constructor forwards the unit amounts, cents, locale, currency and amountCount to the
 * superclass and fills the remaining superclass slots with fixed null, 0 and false values. This
 * class declares no equals or hashCode, so whatever CurrencyFormat provides is used unchanged.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class ElleTiaQuota extends CurrencyFormat {
    public final String finalQuota;
    public final String normalQuota;
    public final boolean roundedQuota;

    public ElleTiaQuota(int amountUnits, int balanceUnits, int feeUnits, Locale locale, String currency, Integer amountCents, Integer balanceCents, Integer feeCents, Integer amountCount, boolean roundedQuota, String normalQuota, String finalQuota) {
        // Java runs super(...) first, so the CurrencyFormat constructor already receives locale
        // and currency before the null checks below can reject them.
        super(null, amountUnits, balanceUnits, feeUnits, 0, locale, currency, amountCents, balanceCents, feeCents, amountCount, false, false, null);
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(normalQuota, "normalQuota");
        Intrinsics.checkNotNullParameter(finalQuota, "finalQuota");
        // roundedQuota is a primitive boolean with no null case, set only here.
        this.roundedQuota = roundedQuota;
        this.normalQuota = normalQuota;
        this.finalQuota = finalQuota;
    }

    public final String getFinalQuota() {
        return this.finalQuota;
    }

    public final boolean isRoundedQuota() {
        return this.roundedQuota;
    }

    public final String getNormalQuota() {
        return this.normalQuota;
    }
}
