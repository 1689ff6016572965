/*
 * Immutable simulation result. It holds a product id, an iban, three Amount values, four more
 * strings, a list of FormOption commissions and a list of Document, plus an optional FormOption,
 * an optional InsuranceLife and an optional Document. Amount, FormOption and Document supply their
 * own equality, hashing and text, which feed into this class's equals, hashCode and toString. The
 * two lists are held by the references passed in, so the object is only as fixed as those lists.
 */
package app.preauthorize;

import app.documents2.Document;
import app.offer.Amount;
import app.offer.FormOption;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a simulation. Ten arguments go to Intrinsics.checkNotNullParameter; dateShareFirst, defaultSurcharge,
 * insuranceLife and requiredDocument do not and may be null.
 */
public final class PreauthorizeAccountSimulationResponse implements Serializable {
    public final Amount amount;
    public final Amount amountNextShared;
    public final Amount amountShareFirst;
    /**
     * List equality is element by element in order, so the same options in a different order make
     * two responses unequal.
     */
    public final List<FormOption> commission;
    /**
     * A single FormOption kept apart from the commission list. It matches another only when both
     * are null or FormOption.equals holds.
     */
    public final FormOption defaultSurcharge;
    /**
     * Kept as an unparsed String, so equality compares its text.
     */
    public final String dateShareFirst;
    /**
     * May be empty. An empty list and a non-empty list differ in equals, and an empty List has
     * hashCode 1.
     */
    public final List<Document> documents;
    public final String iban;
    public final String idProduct;
    /**
     * InsuranceLife compares by codePeriodicity and amount, so two responses holding separately
     * built but matching InsuranceLife values are equal.
     */
    public final InsuranceLife insuranceLife;
    public final String periodAmortize;
    /**
     * Held separately from documents; equals compares the two fields independently of each other.
     */
    public final Document requiredDocument;
    public final String taxAnnual;
    public final String typeInterest;

    /**
     * There are fourteen positional parameters: six are String and three are Amount, so swapping
     * two of the same type compiles silently. The non-null checks run in parameter order before
     * any field is assigned, so a null aborts construction, naming the first offending parameter.
     */
    public PreauthorizeAccountSimulationResponse(String idProduct, String iban, Amount amount, String typeInterest, String taxAnnual, String periodAmortize, Amount amountShareFirst, Amount amountNextShared, String dateShareFirst, FormOption defaultSurcharge, List<FormOption> commission, InsuranceLife insuranceLife, List<Document> documents, Document requiredDocument) {
        Intrinsics.checkNotNullParameter(idProduct, "idProduct");
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(typeInterest, "typeInterest");
        Intrinsics.checkNotNullParameter(taxAnnual, "taxAnnual");
        Intrinsics.checkNotNullParameter(periodAmortize, "periodAmortize");
        Intrinsics.checkNotNullParameter(amountShareFirst, "amountShareFirst");
        Intrinsics.checkNotNullParameter(amountNextShared, "amountNextShared");
        Intrinsics.checkNotNullParameter(commission, "commission");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.idProduct = idProduct;
        this.iban = iban;
        this.amount = amount;
        this.typeInterest = typeInterest;
        this.taxAnnual = taxAnnual;
        this.periodAmortize = periodAmortize;
        this.amountShareFirst = amountShareFirst;
        this.amountNextShared = amountNextShared;
        this.dateShareFirst = dateShareFirst;
        this.defaultSurcharge = defaultSurcharge;
        // commission and documents are stored by reference. If the caller later changes either
        // list, this object's equals and hashCode results change with it.
        this.commission = commission;
        this.insuranceLife = insuranceLife;
        this.documents = documents;
        this.requiredDocument = requiredDocument;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final Amount getAmountNextShared() {
        return this.amountNextShared;
    }

    public final Amount getAmountShareFirst() {
        return this.amountShareFirst;
    }

    public final List<FormOption> getCommission() {
        return this.commission;
    }

    public final String getDateShareFirst() {
        return this.dateShareFirst;
    }

    public final FormOption getDefaultSurcharge() {
        return this.defaultSurcharge;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getIdProduct() {
        return this.idProduct;
    }

    public final InsuranceLife getInsuranceLife() {
        return this.insuranceLife;
    }

    public final String getPeriodAmortize() {
        return this.periodAmortize;
    }

    public final Document getRequiredDocument() {
        return this.requiredDocument;
    }

    public final String getTaxAnnual() {
        return this.taxAnnual;
    }

    public final String getTypeInterest() {
        return this.typeInterest;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. null or any other type fails the instanceof
        // test and returns false.
        if (this != other) {
            if (other instanceof PreauthorizeAccountSimulationResponse) {
                PreauthorizeAccountSimulationResponse preauthorizeAccountSimulationResponse = (PreauthorizeAccountSimulationResponse) other;
                // Equality needs all fourteen Intrinsics.areEqual checks to pass. A new field must be added
                // here, in hashCode and in toString together.
                if (Intrinsics.areEqual(this.idProduct, preauthorizeAccountSimulationResponse.idProduct) && Intrinsics.areEqual(this.iban, preauthorizeAccountSimulationResponse.iban) && Intrinsics.areEqual(this.amount, preauthorizeAccountSimulationResponse.amount) && Intrinsics.areEqual(this.typeInterest, preauthorizeAccountSimulationResponse.typeInterest) && Intrinsics.areEqual(this.taxAnnual, preauthorizeAccountSimulationResponse.taxAnnual) && Intrinsics.areEqual(this.periodAmortize, preauthorizeAccountSimulationResponse.periodAmortize) && Intrinsics.areEqual(this.amountShareFirst, preauthorizeAccountSimulationResponse.amountShareFirst) && Intrinsics.areEqual(this.amountNextShared, preauthorizeAccountSimulationResponse.amountNextShared) && Intrinsics.areEqual(this.dateShareFirst, preauthorizeAccountSimulationResponse.dateShareFirst) && Intrinsics.areEqual(this.defaultSurcharge, preauthorizeAccountSimulationResponse.defaultSurcharge) && Intrinsics.areEqual(this.commission, preauthorizeAccountSimulationResponse.commission) && Intrinsics.areEqual(this.insuranceLife, preauthorizeAccountSimulationResponse.insuranceLife) && Intrinsics.areEqual(this.documents, preauthorizeAccountSimulationResponse.documents) && Intrinsics.areEqual(this.requiredDocument, preauthorizeAccountSimulationResponse.requiredDocument)) {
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
        // Each of the fourteen steps multiplies the running total by 31 and adds the next field's
        // hash, with null as 0, and overflow wraps. Example with all other fields equal: idProduct
        // "a" versus "b" moves this first term from 97 * 31 to 98 * 31, and that difference of 31
        // is then multiplied by 31 twelve more times.
        int result2 = (idProduct != null ? idProduct.hashCode() : 0) * 31;
        String iban = this.iban;
        int result3 = (result2 + (iban != null ? iban.hashCode() : 0)) * 31;
        Amount amount = this.amount;
        int result4 = (result3 + (amount != null ? amount.hashCode() : 0)) * 31;
        String typeInterest = this.typeInterest;
        int result5 = (result4 + (typeInterest != null ? typeInterest.hashCode() : 0)) * 31;
        String taxAnnual = this.taxAnnual;
        int result6 = (result5 + (taxAnnual != null ? taxAnnual.hashCode() : 0)) * 31;
        String periodAmortize = this.periodAmortize;
        int result7 = (result6 + (periodAmortize != null ? periodAmortize.hashCode() : 0)) * 31;
        Amount amountShareFirst = this.amountShareFirst;
        int result8 = (result7 + (amountShareFirst != null ? amountShareFirst.hashCode() : 0)) * 31;
        Amount amountNextShared = this.amountNextShared;
        int result9 = (result8 + (amountNextShared != null ? amountNextShared.hashCode() : 0)) * 31;
        String dateShareFirst = this.dateShareFirst;
        int result10 = (result9 + (dateShareFirst != null ? dateShareFirst.hashCode() : 0)) * 31;
        FormOption defaultSurcharge = this.defaultSurcharge;
        int result11 = (result10 + (defaultSurcharge != null ? defaultSurcharge.hashCode() : 0)) * 31;
        List<FormOption> commission = this.commission;
        // List.hashCode combines the element hashes in order starting from 1, so an empty
        // commission list adds 1, not 0.
        int result12 = (result11 + (commission != null ? commission.hashCode() : 0)) * 31;
        InsuranceLife insuranceLife = this.insuranceLife;
        int result13 = (result12 + (insuranceLife != null ? insuranceLife.hashCode() : 0)) * 31;
        List<Document> documents = this.documents;
        int result14 = (result13 + (documents != null ? documents.hashCode() : 0)) * 31;
        Document requiredDocument = this.requiredDocument;
        // requiredDocument is the last field, so its hash is added without a final * 31.
        if (requiredDocument != null) {
            result = requiredDocument.hashCode();
        }
        return result14 + result;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order. Nested lists and objects print through their
        // own toString, so the text grows with the number of commissions and documents.
        StringBuilder append = new StringBuilder().append("PreauthorizeAccountSimulationResponse(idProduct=").append(this.idProduct).append(", iban=").append(this.iban).append(", amount=").append(this.amount).append(", typeInterest=").append(this.typeInterest).append(", taxAnnual=").append(this.taxAnnual).append(", periodAmortize=").append(this.periodAmortize).append(", amountShareFirst=").append(this.amountShareFirst).append(", amountNextShared=").append(this.amountNextShared).append(", dateShareFirst=").append(this.dateShareFirst).append(", defaultSurcharge=").append(this.defaultSurcharge).append(", commission=").append(this.commission).append(", insuranceLife=").append(this.insuranceLife).append(", documents=").append(this.documents).append(", requiredDocument=").append(this.requiredDocument).append(")");
        return append.toString();
    }
}
