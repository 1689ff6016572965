/*
 * Immutable response value for a preauthorized product. It holds an id, a minimum and a maximum
 * Amount, two int month counts, a Double, two Boolean flags, an InsuranceData, a mobile string and
 * a url. Only some reference fields reject null when the object is built; the rest are stored as
 * given, and the two ints can never be null. equals, hashCode and toString all span the eleven
 * fields, so two responses are equal only when every field matches.
 */
package app.preauthorize;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreauthorizeAccountDetailResponse implements Serializable {
    public final Amount amountMax;
    public final Amount amountMin;
    public final Boolean haveDefaultInsurance;
    public final Boolean haveInsurance;
    public final String idProduct;
    public final InsuranceData insuranceData;
    /**
     * A boxed Double compared through equals rather than ==, so 0.0 and -0.0 differ while NaN
     * equals NaN. Null is allowed and hashes as 0.
     */
    public final Double interestType;
    public final String mobile;
    /**
     * Both month counts are primitive ints, so they have no null case and equals compares them
     * with ==. The constructor accepts any pair of values.
     */
    public final int numMonthMax;
    public final int numMonthMin;
    public final String url;

    /**
     * Only idProduct, amountMin, amountMax, mobile and url go to Intrinsics.checkNotNullParameter. interestType, both Boolean
     * flags and insuranceData are stored as given and may be null.
     */
    public PreauthorizeAccountDetailResponse(String idProduct, Amount amountMin, Amount amountMax, int numMonthMin, int numMonthMax, Double interestType, Boolean haveInsurance, Boolean haveDefaultInsurance, InsuranceData insuranceData, String mobile, String url) {
        Intrinsics.checkNotNullParameter(idProduct, "idProduct");
        Intrinsics.checkNotNullParameter(amountMin, "amountMin");
        Intrinsics.checkNotNullParameter(amountMax, "amountMax");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(url, "url");
        this.idProduct = idProduct;
        this.amountMax = amountMax;
        this.amountMin = amountMin;
        this.numMonthMin = numMonthMin;
        this.numMonthMax = numMonthMax;
        this.interestType = interestType;
        this.haveInsurance = haveInsurance;
        this.haveDefaultInsurance = haveDefaultInsurance;
        this.insuranceData = insuranceData;
        this.mobile = mobile;
        this.url = url;
    }

    public final Amount getAmountMax() {
        return this.amountMax;
    }

    public final Amount getAmountMin() {
        return this.amountMin;
    }

    public final Boolean getHaveInsurance() {
        return this.haveInsurance;
    }

    public final InsuranceData getInsuranceData() {
        return this.insuranceData;
    }

    public final Double getInterestType() {
        return this.interestType;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final int getNumMonthMax() {
        return this.numMonthMax;
    }

    public final int getNumMonthMin() {
        return this.numMonthMin;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreauthorizeAccountDetailResponse) {
                PreauthorizeAccountDetailResponse preauthorizeAccountDetailResponse = (PreauthorizeAccountDetailResponse) other;
                // amountMax is compared before amountMin here, the reverse of hashCode and
                // toString. The order of the && checks only decides which mismatch ends the chain
                // first, not the result.
                if (Intrinsics.areEqual(this.idProduct, preauthorizeAccountDetailResponse.idProduct) && Intrinsics.areEqual(this.amountMax, preauthorizeAccountDetailResponse.amountMax) && Intrinsics.areEqual(this.amountMin, preauthorizeAccountDetailResponse.amountMin) && this.numMonthMin == preauthorizeAccountDetailResponse.numMonthMin && this.numMonthMax == preauthorizeAccountDetailResponse.numMonthMax && Intrinsics.areEqual(this.interestType, preauthorizeAccountDetailResponse.interestType) && Intrinsics.areEqual(this.haveInsurance, preauthorizeAccountDetailResponse.haveInsurance) && Intrinsics.areEqual(this.haveDefaultInsurance, preauthorizeAccountDetailResponse.haveDefaultInsurance) && Intrinsics.areEqual(this.insuranceData, preauthorizeAccountDetailResponse.insuranceData) && Intrinsics.areEqual(this.mobile, preauthorizeAccountDetailResponse.mobile) && Intrinsics.areEqual(this.url, preauthorizeAccountDetailResponse.url)) {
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
        // Fields are folded in constructor order, amountMin before amountMax, each step
        // multiplying by 31 and adding the next hash. Swapping the min and max amounts gives a
        // different hash, which agrees with equals, since equals also treats them as different.
        int result2 = (idProduct != null ? idProduct.hashCode() : 0) * 31;
        Amount amountMin = this.amountMin;
        int result3 = (result2 + (amountMin != null ? amountMin.hashCode() : 0)) * 31;
        Amount amountMax = this.amountMax;
        int result5 = result3 + (amountMax != null ? amountMax.hashCode() : 0);
        // The month ints enter the hash as their own values. With result5 = 1, numMonthMin 6 and
        // numMonthMax 12: ((1 * 31 + 6) * 31 + 12) * 31 = (1147 + 12) * 31 = 35929.
        int result6 = ((((result5 * 31) + this.numMonthMin) * 31) + this.numMonthMax) * 31;
        Double interestType = this.interestType;
        // Double.hashCode folds the upper and lower 32 bits of the value's bit pattern together,
        // so values that print alike but differ in their bits hash apart.
        int result7 = (result6 + (interestType != null ? interestType.hashCode() : 0)) * 31;
        Boolean haveInsurance = this.haveInsurance;
        // Each Boolean adds 1231 for true, 1237 for false and 0 for null, so the three states of
        // each flag give different hashes.
        int result8 = (result7 + (haveInsurance != null ? haveInsurance.hashCode() : 0)) * 31;
        Boolean haveDefaultInsurance = this.haveDefaultInsurance;
        int result10 = (result8 + (haveDefaultInsurance != null ? haveDefaultInsurance.hashCode() : 0)) * 31;
        InsuranceData insuranceData = this.insuranceData;
        int result11 = (result10 + (insuranceData != null ? insuranceData.hashCode() : 0)) * 31;
        String mobile = this.mobile;
        int result12 = (result11 + (mobile != null ? mobile.hashCode() : 0)) * 31;
        String url = this.url;
        if (url != null) {
            result = url.hashCode();
        }
        return result12 + result;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order; a null optional field appears as the text null.
        StringBuilder append = new StringBuilder().append("PreauthorizeAccountDetailResponse(idProduct=").append(this.idProduct).append(", amountMin=").append(this.amountMin).append(", amountMax=").append(this.amountMax).append(", numMonthMin=").append(this.numMonthMin).append(", numMonthMax=").append(this.numMonthMax).append(", interestType=").append(this.interestType).append(", haveInsurance=").append(this.haveInsurance).append(", haveDefaultInsurance=").append(this.haveDefaultInsurance).append(", insuranceData=").append(this.insuranceData).append(", mobile=").append(this.mobile).append(", url=").append(this.url).append(")");
        return append.toString();
    }
}
