/*
 * Holds the values of a flat-rate simulation confirmation: an identifier, the current and
 * simulated amounts, the next fee date, the simulated release date, a bonus percentage, the
 * current and new insurance lists, documents and a locale. The constructor checks and stores
 * everything once. equals, hashCode and toString all cover the same ten fields in the same order,
 * so instances built from equal values compare equal and hash alike. The lists are stored as
 * given, so a caller that later mutates a passed list also changes this object's equality and
 * hash.
 */
package app.flatrate;

import app.contract.Document;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FlatRateSimulationConfirmationVO {
    public final String nucFlatRate;
    public final FlatRateVO.Amount amount;
    public final FlatRateVO.Amount amountSimulation;
    /**
     * One of only two fields that may be null; equals and hashCode both handle that.
     */
    public final Date dateNextFee;
    public final FlatRateVO.Insurance.ReleaseDate releaseDateSimulation;
    public final String bonusPercentage;
    public final List<FlatRateVO.Insurance> listInsurances;
    public final List<FlatRateVO.Insurance> listNewInsurances;
    public final List<Document> listDocuments;
    public final Locale locale;

    /**
     * Only dateNextFee and releaseDateSimulation skip the null check and may be null. The other
     * eight parameters go through Intrinsics.checkNotNullParameter before any field is set.
     */
    public FlatRateSimulationConfirmationVO(String nucFlatRate, FlatRateVO.Amount amount, FlatRateVO.Amount amountSimulation, Date dateNextFee, FlatRateVO.Insurance.ReleaseDate releaseDateSimulation, String bonusPercentage, List<FlatRateVO.Insurance> listInsurances, List<FlatRateVO.Insurance> listNewInsurances, List<Document> listDocuments, Locale locale) {
        Intrinsics.checkNotNullParameter(nucFlatRate, "nucFlatRate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountSimulation, "amountSimulation");
        Intrinsics.checkNotNullParameter(bonusPercentage, "bonusPercentage");
        Intrinsics.checkNotNullParameter(listInsurances, "listInsurances");
        Intrinsics.checkNotNullParameter(listNewInsurances, "listNewInsurances");
        Intrinsics.checkNotNullParameter(listDocuments, "listDocuments");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.nucFlatRate = nucFlatRate;
        this.amount = amount;
        this.amountSimulation = amountSimulation;
        this.dateNextFee = dateNextFee;
        this.releaseDateSimulation = releaseDateSimulation;
        this.bonusPercentage = bonusPercentage;
        this.listInsurances = listInsurances;
        this.listNewInsurances = listNewInsurances;
        this.listDocuments = listDocuments;
        this.locale = locale;
    }

    public final FlatRateVO.Amount getAmount() {
        return this.amount;
    }

    public final FlatRateVO.Amount getAmountSimulation() {
        return this.amountSimulation;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final List<Document> getListDocuments() {
        return this.listDocuments;
    }

    public final List<FlatRateVO.Insurance> getListInsurances() {
        return this.listInsurances;
    }

    public final List<FlatRateVO.Insurance> getListNewInsurances() {
        return this.listNewInsurances;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final String getNucFlatRate() {
        return this.nucFlatRate;
    }

    public final FlatRateVO.Insurance.ReleaseDate getReleaseDateSimulation() {
        return this.releaseDateSimulation;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be of this
        // final class, so no subclass can break symmetry.
        if (this != other) {
            if (other instanceof FlatRateSimulationConfirmationVO) {
                FlatRateSimulationConfirmationVO flatRateSimulationConfirmationVO = (FlatRateSimulationConfirmationVO) other;
                // areEqual is null-safe: it is true for two nulls and otherwise delegates to
                // equals. The lists must therefore hold equal elements in the same order, and the
                // dates must be the same instant.
                if (Intrinsics.areEqual(this.nucFlatRate, flatRateSimulationConfirmationVO.nucFlatRate) && Intrinsics.areEqual(this.amount, flatRateSimulationConfirmationVO.amount) && Intrinsics.areEqual(this.amountSimulation, flatRateSimulationConfirmationVO.amountSimulation) && Intrinsics.areEqual(this.dateNextFee, flatRateSimulationConfirmationVO.dateNextFee) && Intrinsics.areEqual(this.releaseDateSimulation, flatRateSimulationConfirmationVO.releaseDateSimulation) && Intrinsics.areEqual(this.bonusPercentage, flatRateSimulationConfirmationVO.bonusPercentage) && Intrinsics.areEqual(this.listInsurances, flatRateSimulationConfirmationVO.listInsurances) && Intrinsics.areEqual(this.listNewInsurances, flatRateSimulationConfirmationVO.listNewInsurances) && Intrinsics.areEqual(this.listDocuments, flatRateSimulationConfirmationVO.listDocuments) && Intrinsics.areEqual(this.locale, flatRateSimulationConfirmationVO.locale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.nucFlatRate;
        // Horner-style hash over the ten fields in declaration order. Each step multiplies the
        // running value by 31 before adding the next hash, int overflow wraps silently, and a null
        // field adds 0. For example, with nucFlatRate "a" (hash 97) and amount hashing to 2, the
        // first two steps give 97*31 = 3007, then (3007 + 2)*31 = 93279.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        FlatRateVO.Amount amount = this.amount;
        int hashCode2 = (hashCode + (amount != null ? amount.hashCode() : 0)) * 31;
        FlatRateVO.Amount amount2 = this.amountSimulation;
        int hashCode3 = (hashCode2 + (amount2 != null ? amount2.hashCode() : 0)) * 31;
        Date date = this.dateNextFee;
        int hashCode4 = (hashCode3 + (date != null ? date.hashCode() : 0)) * 31;
        FlatRateVO.Insurance.ReleaseDate releaseDate = this.releaseDateSimulation;
        int hashCode5 = (hashCode4 + (releaseDate != null ? releaseDate.hashCode() : 0)) * 31;
        String str2 = this.bonusPercentage;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<FlatRateVO.Insurance> list = this.listInsurances;
        int hashCode7 = (hashCode6 + (list != null ? list.hashCode() : 0)) * 31;
        List<FlatRateVO.Insurance> list2 = this.listNewInsurances;
        int hashCode8 = (hashCode7 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Document> list3 = this.listDocuments;
        int hashCode9 = (hashCode8 + (list3 != null ? list3.hashCode() : 0)) * 31;
        Locale locale = this.locale;
        return hashCode9 + (locale != null ? locale.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Joins each field's own toString. dateNextFee prints through Date.toString in the JVM's
        // default time zone, and the nullable fields print as "null".
        return "FlatRateSimulationConfirmationVO(nucFlatRate=" + this.nucFlatRate + ", amount=" + this.amount + ", amountSimulation=" + this.amountSimulation + ", dateNextFee=" + this.dateNextFee + ", releaseDateSimulation=" + this.releaseDateSimulation + ", bonusPercentage=" + this.bonusPercentage + ", listInsurances=" + this.listInsurances + ", listNewInsurances=" + this.listNewInsurances + ", listDocuments=" + this.listDocuments + ", locale=" + this.locale + ")";
    }
}
