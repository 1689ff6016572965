/*
 * Immutable holder for one barcode payment record: manager, modality, issuer bank, suffix, issuer
 * tax id and name, reference, identification, proof, an Amount and three flags. toString, hashCode
 * and equals cover the same thirteen fields in the same order, so two responses built from the
 * same values compare and hash equal.
 */
package app.payment4;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

public final class BarcodeResponse {
    public final Amount amount;
    public final boolean addressable;
    public final boolean autoLiquidation;
    public final String bankIssuer;
    public final String identification;
    public final boolean isPaid;
    public final String manager;
    public final String modality;
    public final String nameIssuer;
    public final String nifIssuer;
    public final String proof;
    public final String reference;
    public final String suffix;

    /**
     * The Kotlin checks make construction fail before any field is assigned when manager,
     * bankIssuer, suffix, nameIssuer or amount is null. modality, nifIssuer, reference,
     * identification and proof are stored without checks and may be null.
     */
    public BarcodeResponse(String manager, String modality, String bankIssuer, String suffix, String nifIssuer, String nameIssuer, String reference, String identification, boolean autoLiquidation, String proof, Amount amount, boolean addressable, boolean isPaid) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(bankIssuer, "bankIssuer");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(nameIssuer, "nameIssuer");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.manager = manager;
        this.modality = modality;
        this.bankIssuer = bankIssuer;
        this.suffix = suffix;
        this.nifIssuer = nifIssuer;
        this.nameIssuer = nameIssuer;
        this.reference = reference;
        this.identification = identification;
        this.autoLiquidation = autoLiquidation;
        this.proof = proof;
        this.amount = amount;
        this.addressable = addressable;
        this.isPaid = isPaid;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final boolean isAutoLiquidation() {
        return this.autoLiquidation;
    }

    public final String getBankIssuer() {
        return this.bankIssuer;
    }

    public final String getIdentification() {
        return this.identification;
    }

    public final String getModality() {
        return this.modality;
    }

    public final String getNameIssuer() {
        return this.nameIssuer;
    }

    public final String getProof() {
        return this.proof;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, showing "null" for absent strings; amount
        // prints through its own toString via string concatenation.
        return "BarcodeResponse(manager=" + this.manager + ", modality=" + this.modality + ", bankIssuer=" + this.bankIssuer + ", suffix=" + this.suffix + ", nifIssuer=" + this.nifIssuer + ", nameIssuer=" + this.nameIssuer + ", reference=" + this.reference + ", identification=" + this.identification + ", autoLiquidation=" + this.autoLiquidation + ", proof=" + this.proof + ", amount=" + this.amount + ", addressable=" + this.addressable + ", isPaid=" + this.isPaid + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, with nulls giving 0 and
        // booleans giving 1 or 0. Int overflow wraps silently, so the result stays deterministic
        // for large values.
        String manager = this.manager;
        int i = 0;
        int hashCode = (manager != null ? manager.hashCode() : 0) * 31;
        String modality = this.modality;
        int hashCode2 = (hashCode + (modality != null ? modality.hashCode() : 0)) * 31;
        String bankIssuer = this.bankIssuer;
        int hashCode3 = (hashCode2 + (bankIssuer != null ? bankIssuer.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        int hashCode4 = (hashCode3 + (suffix != null ? suffix.hashCode() : 0)) * 31;
        String nifIssuer = this.nifIssuer;
        int hashCode5 = (hashCode4 + (nifIssuer != null ? nifIssuer.hashCode() : 0)) * 31;
        String nameIssuer = this.nameIssuer;
        int hashCode6 = (hashCode5 + (nameIssuer != null ? nameIssuer.hashCode() : 0)) * 31;
        String reference = this.reference;
        int hashCode7 = (hashCode6 + (reference != null ? reference.hashCode() : 0)) * 31;
        String identification = this.identification;
        int hashCode8 = (hashCode7 + (identification != null ? identification.hashCode() : 0)) * 31;
        // autoLiquidation is multiplied by 31 on this line and in the three steps after it. All
        // else equal, a true value therefore adds 31^4 = 923521 to the hash compared with false.
        int hashCode9 = (hashCode8 + (this.autoLiquidation ? 1 : 0)) * 31;
        String proof = this.proof;
        int hashCode10 = (hashCode9 + (proof != null ? proof.hashCode() : 0)) * 31;
        Amount amount = this.amount;
        if (amount != null) {
            i = amount.hashCode();
        }
        int hashCode11 = (hashCode10 + i) * 31;
        // addressable is multiplied by 31 only once and isPaid not at all. Two responses that
        // differ only in isPaid have hashes exactly 1 apart, and two that differ only in
        // addressable have hashes 31 apart.
        int hashCode12 = (hashCode11 + (this.addressable ? 1 : 0)) * 31;
        return hashCode12 + (this.isPaid ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; a null or non-BarcodeResponse argument fails the
        // instanceof test and yields false.
        if (this != obj) {
            if (obj instanceof BarcodeResponse) {
                BarcodeResponse barcodeResponse = (BarcodeResponse) obj;
                // Compares exactly the fields hashCode mixes, so equal responses always hash
                // alike; booleans by ==, the rest through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.manager, barcodeResponse.manager) && Intrinsics.areEqual(this.modality, barcodeResponse.modality) && Intrinsics.areEqual(this.bankIssuer, barcodeResponse.bankIssuer) && Intrinsics.areEqual(this.suffix, barcodeResponse.suffix) && Intrinsics.areEqual(this.nifIssuer, barcodeResponse.nifIssuer) && Intrinsics.areEqual(this.nameIssuer, barcodeResponse.nameIssuer) && Intrinsics.areEqual(this.reference, barcodeResponse.reference) && Intrinsics.areEqual(this.identification, barcodeResponse.identification)
                        && this.autoLiquidation == barcodeResponse.autoLiquidation && Intrinsics.areEqual(this.proof, barcodeResponse.proof) && Intrinsics.areEqual(this.amount, barcodeResponse.amount)
                        && this.addressable == barcodeResponse.addressable && this.isPaid == barcodeResponse.isPaid) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
