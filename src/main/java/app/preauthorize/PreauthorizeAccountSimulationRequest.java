/*
 * Immutable simulation request holding seven String values and one optional Boolean flag. Seven of
 * the eight constructor arguments are checked non-null. equals, hashCode and toString each cover
 * all eight fields in constructor order. Because every value except the flag is text, equality is
 * textual, so "100" and "0100" make different requests.
 */
package app.preauthorize;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreauthorizeAccountSimulationRequest implements Serializable {
    public final String accountAmortize;
    /**
     * A String, so no parsing or range check happens here: "0" and "-5" are both accepted as long
     * as they are non-null.
     */
    public final String amountCents;
    public final String idProduct;
    /**
     * insuranceLife is the only field not passed to Intrinsics.checkNotNullParameter. As a boxed Boolean it may be null, and
     * hashCode gives null 0, distinct from false's 1237.
     */
    public final Boolean insuranceLife;
    public final String limitMax;
    /**
     * Also a String, so "12" and "012" make unequal requests.
     */
    public final String numMoth;
    public final String shareAprox;
    public final String shareMax;

    /**
     * Four String parameters come before the Boolean and three after it, so swapping two adjacent
     * Strings compiles silently. The order is idProduct, accountAmortize, amountCents, numMoth,
     * insuranceLife, limitMax, shareMax, shareAprox.
     */
    public PreauthorizeAccountSimulationRequest(String idProduct, String accountAmortize, String amountCents, String numMoth, Boolean insuranceLife, String limitMax, String shareMax, String shareAprox) {
        // The checks run in parameter order before any assignment and throw on the first null with
        // that parameter's name, so a failed check never leaves a partly built object.
        Intrinsics.checkNotNullParameter(idProduct, "idProduct");
        Intrinsics.checkNotNullParameter(accountAmortize, "accountAmortize");
        Intrinsics.checkNotNullParameter(amountCents, "amountCents");
        Intrinsics.checkNotNullParameter(numMoth, "numMoth");
        Intrinsics.checkNotNullParameter(limitMax, "limitMax");
        Intrinsics.checkNotNullParameter(shareMax, "shareMax");
        Intrinsics.checkNotNullParameter(shareAprox, "shareAprox");
        this.idProduct = idProduct;
        this.accountAmortize = accountAmortize;
        this.amountCents = amountCents;
        this.numMoth = numMoth;
        this.insuranceLife = insuranceLife;
        this.limitMax = limitMax;
        this.shareMax = shareMax;
        this.shareAprox = shareAprox;
    }

    public final String getAccountAmortize() {
        return this.accountAmortize;
    }

    public final String getAmountCents() {
        return this.amountCents;
    }

    public final String getIdProduct() {
        return this.idProduct;
    }

    public final Boolean getInsuranceLife() {
        return this.insuranceLife;
    }

    public final String getLimitMax() {
        return this.limitMax;
    }

    public final String getNumMoth() {
        return this.numMoth;
    }

    public final String getShareAprox() {
        return this.shareAprox;
    }

    public final String getShareMax() {
        return this.shareMax;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be an instance of this
        // final class, so null or any other type yields false.
        if (this != other) {
            if (other instanceof PreauthorizeAccountSimulationRequest) {
                PreauthorizeAccountSimulationRequest preauthorizeAccountSimulationRequest = (PreauthorizeAccountSimulationRequest) other;
                if (Intrinsics.areEqual(this.idProduct, preauthorizeAccountSimulationRequest.idProduct) && Intrinsics.areEqual(this.accountAmortize, preauthorizeAccountSimulationRequest.accountAmortize) && Intrinsics.areEqual(this.amountCents, preauthorizeAccountSimulationRequest.amountCents) && Intrinsics.areEqual(this.numMoth, preauthorizeAccountSimulationRequest.numMoth) && Intrinsics.areEqual(this.insuranceLife, preauthorizeAccountSimulationRequest.insuranceLife) && Intrinsics.areEqual(this.limitMax, preauthorizeAccountSimulationRequest.limitMax) && Intrinsics.areEqual(this.shareMax, preauthorizeAccountSimulationRequest.shareMax) && Intrinsics.areEqual(this.shareAprox, preauthorizeAccountSimulationRequest.shareAprox)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idProduct = this.idProduct;
        int result = 0;
        int result1 = (idProduct != null ? idProduct.hashCode() : 0) * 31;
        String accountAmortize = this.accountAmortize;
        int result2 = (result1 + (accountAmortize != null ? accountAmortize.hashCode() : 0)) * 31;
        String amountCents = this.amountCents;
        int result3 = (result2 + (amountCents != null ? amountCents.hashCode() : 0)) * 31;
        String numMoth = this.numMoth;
        int result4 = (result3 + (numMoth != null ? numMoth.hashCode() : 0)) * 31;
        Boolean insuranceLife = this.insuranceLife;
        // Worked case with result4 = 0: TRUE contributes 1231 * 31 = 38161 and FALSE contributes
        // 1237 * 31 = 38347 before the next field is added.
        int result5 = (result4 + (insuranceLife != null ? insuranceLife.hashCode() : 0)) * 31;
        String limitMax = this.limitMax;
        int result6 = (result5 + (limitMax != null ? limitMax.hashCode() : 0)) * 31;
        String shareMax = this.shareMax;
        int result7 = (result6 + (shareMax != null ? shareMax.hashCode() : 0)) * 31;
        String shareAprox = this.shareAprox;
        if (shareAprox != null) {
            result = shareAprox.hashCode();
        }
        return result7 + result;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, showing a null insuranceLife as the text null.
        StringBuilder append = new StringBuilder().append("PreauthorizeAccountSimulationRequest(idProduct=").append(this.idProduct).append(", accountAmortize=").append(this.accountAmortize).append(", amountCents=").append(this.amountCents).append(", numMoth=").append(this.numMoth).append(", insuranceLife=").append(this.insuranceLife).append(", limitMax=").append(this.limitMax).append(", shareMax=").append(this.shareMax).append(", shareAprox=").append(this.shareAprox).append(")");
        return append.toString();
    }
}
