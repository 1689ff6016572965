/*
 * Immutable value that pairs a periodicity code string with an Amount, and compares, hashes and
 * prints both fields. Both constructor arguments must be non-null, or
 * Intrinsics.checkNotNullParameter throws. PreauthorizeAccountSimulationResponse holds one as its
 * insuranceLife, which may be null.
 */
package app.preauthorize;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class InsuranceLife implements Serializable {
    public final Amount amount;
    public final String codePeriodicity;

    public InsuranceLife(String codePeriodicity, Amount amount) {
        Intrinsics.checkNotNullParameter(codePeriodicity, "codePeriodicity");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.codePeriodicity = codePeriodicity;
        this.amount = amount;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsuranceLife) {
                InsuranceLife insuranceLife = (InsuranceLife) other;
                // Intrinsics.areEqual does a null check and then calls equals. Two instances
                // holding distinct but matching Amount objects are therefore equal only if Amount
                // defines equals by value.
                if (Intrinsics.areEqual(this.codePeriodicity, insuranceLife.codePeriodicity) && Intrinsics.areEqual(this.amount, insuranceLife.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String codePeriodicity = this.codePeriodicity;
        int result = 0;
        int result2 = (codePeriodicity != null ? codePeriodicity.hashCode() : 0) * 31;
        Amount amount = this.amount;
        if (amount != null) {
            result = amount.hashCode();
        }
        return result2 + result;
    }

    @Override
    public String toString() {
        return "InsuranceLife(codePeriodicity=" + this.codePeriodicity + ", amount=" + this.amount + ")";
    }
}
