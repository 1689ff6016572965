/*
 * Value object whose equals, hashCode and toString each cover both stored fields.
 */
package app.investments.portfolio;

import app.accountselector.AccountCardSelectorItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Immutable pair of the selected account card and the locale to show it in. Both values pass
 * through Intrinsics.checkNotNullParameter in the constructor.
 */
public final class AccountSelectedVO {
    public final AccountCardSelectorItem accountCardSelectorItem;
    public final Locale locale;

    public AccountSelectedVO(AccountCardSelectorItem accountCardSelectorItem, Locale locale) {
        Intrinsics.checkNotNullParameter(accountCardSelectorItem, "accountCardSelectorItem");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.accountCardSelectorItem = accountCardSelectorItem;
        this.locale = locale;
    }

    public final AccountCardSelectorItem getAccountCardSelectorItem() {
        return this.accountCardSelectorItem;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    /**
     * Returns true at once for the same instance. Otherwise the other object must be an
     * AccountSelectedVO, and both fields must match through Intrinsics.areEqual, which is a
     * null-safe equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AccountSelectedVO) && Intrinsics.areEqual(this.accountCardSelectorItem, ((AccountSelectedVO) other).accountCardSelectorItem) && Intrinsics.areEqual(this.locale, ((AccountSelectedVO) other).locale);
        }
        return true;
    }

    /**
     * Computes itemHash * 31 + localeHash, using 0 for a null field. For example, an item hash of
     * 2 and a locale hash of 5 give 2 * 31 + 5 = 67. The null branches are never taken for objects
     * built by the constructor, because it rejects null.
     */
    public int hashCode() {
        int itemHash;
        AccountCardSelectorItem accountCardSelectorItem = this.accountCardSelectorItem;
        int localeHash = 0;
        if (accountCardSelectorItem != null) {
            itemHash = accountCardSelectorItem.hashCode();
        } else {
            itemHash = 0;
        }
        int partial = itemHash * 31;
        Locale locale = this.locale;
        if (locale != null) {
            localeHash = locale.hashCode();
        }
        return partial + localeHash;
    }

    /**
     * Builds its text from the toString of each field, so what it shows depends on
     * AccountCardSelectorItem and Locale.
     */
    public String toString() {
        return "AccountSelectedVO(accountCardSelectorItem=" + this.accountCardSelectorItem + ", locale=" + this.locale + ")";
    }
}
