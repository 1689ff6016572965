/*
 * Names the account for a signature by its IBAN string and currency string, both required, and
 * compares and hashes instances by that pair.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SignatureAccount implements Serializable {

    public final String accountIban;

    public final String currency;

    public SignatureAccount(String accountIban, String currency) {
        Intrinsics.checkNotNullParameter(accountIban, "accountIban");
        // A null for either argument throws at once, naming the parameter, so every instance has
        // both values.
        Intrinsics.checkNotNullParameter(currency, "currency");

        this.accountIban = accountIban;
        this.currency = currency;
    }

    public final String getAccountIban() {
        return accountIban;
    }

    public final String getCurrency() {
        return currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureAccount)) {
            return false;
        }

        SignatureAccount that = (SignatureAccount) other;
        // Two accounts match only when both the IBAN and the currency match exactly, character for
        // character, since String.equals is case-sensitive.
        return (Intrinsics.areEqual(accountIban, that.accountIban)) && (Intrinsics.areEqual(currency, that.currency));
    }

    @Override
    public int hashCode() {
        return ((accountIban != null ? accountIban.hashCode() : 0) * 31) + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SignatureAccount(accountIban=" + accountIban + ", currency=" + currency + ")";
    }

}
