/*
 * A mutable holder for one account's display settings: its number, alias, theme color, available
 * amount as text, favorite operation, and visibility and personalization flags. Only the account
 * number is null-checked when the object is built, and it doubles as the id through getId. equals
 * and hashCode compare every field, including the two flags that have setters. So flipping visible
 * or personalized changes both results, and an instance stored as a hash key must not be changed
 * while it is stored.
 */
package account.config;

import app.offer.ThemeColor;
import kotlin.jvm.internal.Intrinsics;

public final class AccountConfig {
    public String accountNumber;
    public String alias;
    public ThemeColor color;
    public String amountAvailable;
    public String favoriteOp;
    public boolean visible;
    public boolean personalize;

    /**
     * Only accountNumber is rejected when null, and checkNotNullParameter throws before any field
     * is set; alias, color, amount, favorite operation may all be null.
     */
    public AccountConfig(String accountNumber, String alias, ThemeColor color, String amountAvailable, String favoriteOp, boolean visible, boolean personalize) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.accountNumber = accountNumber;
        this.alias = alias;
        this.color = color;
        this.amountAvailable = amountAvailable;
        this.favoriteOp = favoriteOp;
        this.visible = visible;
        this.personalize = personalize;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    /** The id the account list reports selections by: the account number. */
    public final String getId() {
        return this.accountNumber;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final ThemeColor getColor() {
        return this.color;
    }

    public final String getAmountAvailable() {
        return this.amountAvailable;
    }

    public final String getFavoriteOp() {
        return this.favoriteOp;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isPersonalized() {
        return this.personalize;
    }

    public final void setPersonalized(boolean personalize) {
        this.personalize = personalize;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountConfig) {
                AccountConfig that = (AccountConfig) other;
                // Compares field by field with areEqual, which treats two nulls as equal, so
                // configs that both lack an alias can still match.
                if (Intrinsics.areEqual(this.accountNumber, that.accountNumber) && Intrinsics.areEqual(this.alias, that.alias) && Intrinsics.areEqual(this.color, that.color) && Intrinsics.areEqual(this.amountAvailable, that.amountAvailable) && Intrinsics.areEqual(this.favoriteOp, that.favoriteOp) && this.visible == that.visible && this.personalize == that.personalize) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0 and each boolean adds 1 or 0 before the 31 multiplier. Example:
        // switching visible from false to true raises the result by exactly 31, since only the
        // personalize step follows it; int overflow simply wraps.
        int result = this.accountNumber != null ? this.accountNumber.hashCode() : 0;
        result = result * 31 + (this.alias != null ? this.alias.hashCode() : 0);
        result = result * 31 + (this.color != null ? this.color.hashCode() : 0);
        result = result * 31 + (this.amountAvailable != null ? this.amountAvailable.hashCode() : 0);
        result = result * 31 + (this.favoriteOp != null ? this.favoriteOp.hashCode() : 0);
        result = result * 31 + (this.visible ? 1 : 0);
        result = result * 31 + (this.personalize ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The flags are labelled isVisible and isPersonalize here, not by their field names.
        return "AccountConfig(accountNumber=" + this.accountNumber + ", alias=" + this.alias + ", color=" + this.color + ", amountAvailable=" + this.amountAvailable + ", favoriteOp=" + this.favoriteOp + ", isVisible=" + this.visible + ", isPersonalize=" + this.personalize + ")";
    }
}
