/*
 * Immutable, serializable result holding a simulation id, paired current and final amounts for the
 * limit and the share, three per-channel limit amounts, and a document text with its list of
 * Document entries. The constructor is the only place state is set, and it refuses null for every
 * field except simulationId. Getters return the stored references directly. equals, hashCode and
 * toString each walk all ten fields in declaration order, delegating to the Amount, String and
 * List implementations.
 */
package app.limits;

import app.documents2.Document;
import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.List;

public final class ExtendSimulationLimitsResponse implements Serializable {

    /**
     * This is the only field the constructor lets be null. equals treats two null ids as equal,
     * and hashCode hashes a null id as 0.
     */
    public final String simulationId;

    /**
     * All Amount fields are compared and hashed through Amount's own equals and hashCode, so those
     * must agree with each other for this class to behave correctly in hash-based collections.
     */
    public final Amount limitCurrent;
    public final Amount limitFinal;

    public final Amount shareFinal;
    public final Amount shareCurrent;

    public final Amount limitCash;
    public final Amount limitInternet;
    public final Amount limitCommerce;

    public final String textDocuments;
    /**
     * Held as the very list passed in, not a copy, so changes made through the caller's reference
     * show up in getDocuments, equals and hashCode.
     */
    public final List<Document> documents;

    /**
     * Every argument except simulationId goes through Intrinsics.checkNotNullParameter, and all
     * checks run before any field is assigned, so a null argument aborts construction and no
     * instance is returned.
     */
    public ExtendSimulationLimitsResponse(String simulationId, Amount limitCurrent,
                                          Amount limitFinal, Amount shareFinal,
                                          Amount shareCurrent, Amount limitCash,
                                          Amount limitInternet, Amount limitCommerce,
                                          String textDocuments, List<Document> documents) {
        Intrinsics.checkNotNullParameter(limitCurrent, "limitCurrent");
        Intrinsics.checkNotNullParameter(limitFinal, "limitFinal");
        Intrinsics.checkNotNullParameter(shareFinal, "shareFinal");
        Intrinsics.checkNotNullParameter(shareCurrent, "shareCurrent");
        Intrinsics.checkNotNullParameter(limitCash, "limitCash");
        Intrinsics.checkNotNullParameter(limitInternet, "limitInternet");
        Intrinsics.checkNotNullParameter(limitCommerce, "limitCommerce");
        Intrinsics.checkNotNullParameter(textDocuments, "textDocuments");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.simulationId = simulationId;
        this.limitCurrent = limitCurrent;
        this.limitFinal = limitFinal;
        this.shareFinal = shareFinal;
        this.shareCurrent = shareCurrent;
        this.limitCash = limitCash;
        this.limitInternet = limitInternet;
        this.limitCommerce = limitCommerce;
        this.textDocuments = textDocuments;
        this.documents = documents;
    }

    /**
     * Returns the stored list itself. If that list is mutable, a caller that changes it also
     * changes this response's equality and hash.
     */
    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final Amount getLimitCash() {
        return this.limitCash;
    }

    public final Amount getLimitCommerce() {
        return this.limitCommerce;
    }

    public final Amount getLimitCurrent() {
        return this.limitCurrent;
    }

    public final Amount getLimitFinal() {
        return this.limitFinal;
    }

    public final Amount getLimitInternet() {
        return this.limitInternet;
    }

    public final Amount getShareCurrent() {
        return this.shareCurrent;
    }

    public final Amount getShareFinal() {
        return this.shareFinal;
    }

    public final String getSimulationId() {
        return this.simulationId;
    }

    public final String getTextDocuments() {
        return this.textDocuments;
    }

    /**
     * Compares field by field. The documents lists compare by List.equals, which means the same
     * size and equal elements in the same order, so reordering the documents makes two responses
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        return (this == obj)
                || (obj instanceof ExtendSimulationLimitsResponse)
                && Intrinsics.areEqual(this.simulationId, ((ExtendSimulationLimitsResponse) obj).simulationId)
                && Intrinsics.areEqual(this.limitCurrent, ((ExtendSimulationLimitsResponse) obj).limitCurrent)
                && Intrinsics.areEqual(this.limitFinal, ((ExtendSimulationLimitsResponse) obj).limitFinal)
                && Intrinsics.areEqual(this.shareFinal, ((ExtendSimulationLimitsResponse) obj).shareFinal)
                && Intrinsics.areEqual(this.shareCurrent, ((ExtendSimulationLimitsResponse) obj).shareCurrent)
                && Intrinsics.areEqual(this.limitCash, ((ExtendSimulationLimitsResponse) obj).limitCash)
                && Intrinsics.areEqual(this.limitInternet, ((ExtendSimulationLimitsResponse) obj).limitInternet)
                && Intrinsics.areEqual(this.limitCommerce, ((ExtendSimulationLimitsResponse) obj).limitCommerce)
                && Intrinsics.areEqual(this.textDocuments, ((ExtendSimulationLimitsResponse) obj).textDocuments)
                && Intrinsics.areEqual(this.documents, ((ExtendSimulationLimitsResponse) obj).documents);
    }

    /**
     * Uses a 31-multiplier chain over the ten fields in declaration order, with null contributing
     * 0, although only simulationId can actually be null. List.hashCode is order-dependent, so
     * this stays consistent with equals. Int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        return ((((((((((this.simulationId != null ? this.simulationId.hashCode() : 0) * 31
                + (this.limitCurrent != null ? this.limitCurrent.hashCode() : 0)) * 31
                + (this.limitFinal != null ? this.limitFinal.hashCode() : 0)) * 31
                + (this.shareFinal != null ? this.shareFinal.hashCode() : 0)) * 31
                + (this.shareCurrent != null ? this.shareCurrent.hashCode() : 0)) * 31
                + (this.limitCash != null ? this.limitCash.hashCode() : 0)) * 31
                + (this.limitInternet != null ? this.limitInternet.hashCode() : 0)) * 31
                + (this.limitCommerce != null ? this.limitCommerce.hashCode() : 0)) * 31
                + (this.textDocuments != null ? this.textDocuments.hashCode() : 0)) * 31
                + (this.documents != null ? this.documents.hashCode() : 0));
    }

    /**
     * Prints every field, including the whole documents list, each through its own toString, so
     * the output grows with the number of documents.
     */
    @Override
    public String toString() {
        return "ExtendSimulationLimitsResponse(simulationId=" + this.simulationId
                + ", limitCurrent=" + this.limitCurrent
                + ", limitFinal=" + this.limitFinal
                + ", shareFinal=" + this.shareFinal
                + ", shareCurrent=" + this.shareCurrent
                + ", limitCash=" + this.limitCash
                + ", limitInternet=" + this.limitInternet
                + ", limitCommerce=" + this.limitCommerce
                + ", textDocuments=" + this.textDocuments
                + ", documents=" + this.documents + ')';
    }

}
