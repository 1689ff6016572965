/*
 * Immutable pair of two non-null locales with value-based equality, hashing and a string form, so
 * instances holding the same locales are interchangeable as keys or in comparisons.
 */
package app.concept;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class InitAdapterVO {
    public final Locale currencyLocale;
    public final Locale locale;

    /**
     * Both locales are required; a null argument throws before any field is set.
     */
    public InitAdapterVO(Locale locale, Locale currencyLocale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        this.locale = locale;
        this.currencyLocale = currencyLocale;
    }

    public final Locale getCurrencyLocale() {
        return this.currencyLocale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InitAdapterVO) {
                InitAdapterVO initAdapterVO = (InitAdapterVO) other;
                // Equal only when both locales match in the same positions, so swapping them gives
                // a different value.
                if (!Intrinsics.areEqual(this.locale, initAdapterVO.locale) || !Intrinsics.areEqual(this.currencyLocale, initAdapterVO.currencyLocale)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Locale locale = this.locale;
        // The hash is locale's hash times 31 plus currencyLocale's hash; e.g. hashes 2 and 5 give
        // 2*31+5 = 67, and swapping them gives 5*31+2 = 157.
        int result = (0 + (locale != null ? locale.hashCode() : 0)) * 31;
        Locale locale2 = this.currencyLocale;
        return result + (locale2 != null ? locale2.hashCode() : 0);
    }

    public String toString() {
        return "InitAdapterVO(locale=" + this.locale + ", currencyLocale=" + this.currencyLocale + ")";
    }
}
