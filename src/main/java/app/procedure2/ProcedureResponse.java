/*
 * Immutable response holder that pairs nine count values, kept as Strings, with three lists of
 * signatures, documents and records. The constructor rejects null for every argument and then
 * stores each reference as given. equals, hashCode and toString all walk the twelve fields in
 * declaration order, and for the list fields they hand off to the element types' own equals,
 * hashCode and toString. Only the three lists have getters, so the counts are read through the
 * public fields.
 */
package app.procedure2;

import kotlin.jvm.internal.Intrinsics;
import document.model.Document;

import java.util.List;

public final class ProcedureResponse {
    /**
     * The counts are text, not numbers, so any comparison or arithmetic on them needs the caller
     * to parse them, and "10" and "010" make two responses unequal.
     */
    public final String totalRequests;
    public final String totalRequestsDocuments;
    public final String totalRequestsSignatures;
    public final String totalRequestsNear;
    public final String totalRequestsPendingValidation;
    public final String totalRequestsSign;
    public final String totalRequestsSignaturesCancelled;
    public final String totalRequestsDocumentsPending;
    public final String totalRequestsSignaturesPending;
    /**
     * The three lists are assigned by reference in the constructor. A caller that later changes a
     * list it passed in therefore changes what this response reports, its equality and its hash,
     * and a response already used as a hash key would then hash differently.
     */
    public final List<ProcedureSignature> signatures;
    public final List<Document> documents;
    public final List<ProcedureRecord> records;

    /**
     * Each of the twelve arguments goes through Intrinsics.checkNotNullParameter under its own name before any field is
     * assigned.
     */
    public ProcedureResponse(String totalRequests, String totalRequestsDocuments, String totalRequestsSignatures, String totalRequestsNear, String totalRequestsPendingValidation, String totalRequestsSign, String totalRequestsSignaturesCancelled, String totalRequestsDocumentsPending, String totalRequestsSignaturesPending, List<ProcedureSignature> signatures, List<Document> documents, List<ProcedureRecord> records) {
        Intrinsics.checkNotNullParameter(totalRequests, "totalRequests");
        Intrinsics.checkNotNullParameter(totalRequestsDocuments, "totalRequestsDocuments");
        Intrinsics.checkNotNullParameter(totalRequestsSignatures, "totalRequestsSignatures");
        Intrinsics.checkNotNullParameter(totalRequestsNear, "totalRequestsNear");
        Intrinsics.checkNotNullParameter(totalRequestsPendingValidation, "totalRequestsPendingValidation");
        Intrinsics.checkNotNullParameter(totalRequestsSign, "totalRequestsSign");
        Intrinsics.checkNotNullParameter(totalRequestsSignaturesCancelled, "totalRequestsSignaturesCancelled");
        Intrinsics.checkNotNullParameter(totalRequestsDocumentsPending, "totalRequestsDocumentsPending");
        Intrinsics.checkNotNullParameter(totalRequestsSignaturesPending, "totalRequestsSignaturesPending");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(records, "records");
        this.totalRequests = totalRequests;
        this.totalRequestsDocuments = totalRequestsDocuments;
        this.totalRequestsSignatures = totalRequestsSignatures;
        this.totalRequestsNear = totalRequestsNear;
        this.totalRequestsPendingValidation = totalRequestsPendingValidation;
        this.totalRequestsSign = totalRequestsSign;
        this.totalRequestsSignaturesCancelled = totalRequestsSignaturesCancelled;
        this.totalRequestsDocumentsPending = totalRequestsDocumentsPending;
        this.totalRequestsSignaturesPending = totalRequestsSignaturesPending;
        this.signatures = signatures;
        this.documents = documents;
        this.records = records;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final List<ProcedureRecord> getRecords() {
        return this.records;
    }

    public final List<ProcedureSignature> getSignatures() {
        return this.signatures;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance short-circuits to true. Otherwise every field must match through
        // Intrinsics.areEqual, which for the lists means List.equals. That compares size and then
        // elements pairwise in order, so the same signatures in a different order make two
        // responses unequal.
        if (this != obj) {
            if (obj instanceof ProcedureResponse) {
                ProcedureResponse procedureResponse = (ProcedureResponse) obj;
                if (Intrinsics.areEqual(this.totalRequests, procedureResponse.totalRequests) && Intrinsics.areEqual(this.totalRequestsDocuments, procedureResponse.totalRequestsDocuments) && Intrinsics.areEqual(this.totalRequestsSignatures, procedureResponse.totalRequestsSignatures) && Intrinsics.areEqual(this.totalRequestsNear, procedureResponse.totalRequestsNear) && Intrinsics.areEqual(this.totalRequestsPendingValidation, procedureResponse.totalRequestsPendingValidation) && Intrinsics.areEqual(this.totalRequestsSign, procedureResponse.totalRequestsSign) && Intrinsics.areEqual(this.totalRequestsSignaturesCancelled, procedureResponse.totalRequestsSignaturesCancelled) && Intrinsics.areEqual(this.totalRequestsDocumentsPending, procedureResponse.totalRequestsDocumentsPending) && Intrinsics.areEqual(this.totalRequestsSignaturesPending, procedureResponse.totalRequestsSignaturesPending) && Intrinsics.areEqual(this.signatures, procedureResponse.signatures) && Intrinsics.areEqual(this.documents, procedureResponse.documents) && Intrinsics.areEqual(this.records, procedureResponse.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the record class, over twelve fields: with field
        // hashes h1..h12 the result is h1*31^11 + ... + h12, wrapping on int overflow, and a null
        // field adds 0. The list hashes come from List.hashCode, which folds element hashes, so
        // the hashCode methods of ProcedureSignature, Document and ProcedureRecord all feed into
        // this value.
        String str = this.totalRequests;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.totalRequestsDocuments;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.totalRequestsSignatures;
        hashCode = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.totalRequestsNear;
        hashCode = (hashCode + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.totalRequestsPendingValidation;
        hashCode = (hashCode + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.totalRequestsSign;
        hashCode = (hashCode + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.totalRequestsSignaturesCancelled;
        hashCode = (hashCode + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.totalRequestsDocumentsPending;
        hashCode = (hashCode + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.totalRequestsSignaturesPending;
        hashCode = (hashCode + (str9 != null ? str9.hashCode() : 0)) * 31;
        List<ProcedureSignature> list = this.signatures;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Document> list2 = this.documents;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        // For example, if all twelve field hashes were 0 except totalRequestsSignaturesPending at
        // 1, the result would be 1*31^3 = 29791, because three list terms follow that field.
        List<ProcedureRecord> list3 = this.records;
        if (list3 != null) {
            i2 = list3.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, which renders each element with its toString,
        // so signatures appear as "Signature(...)" entries and records as "Record(...)" entries.
        // The output grows with the size of the lists.
        return "ProcedureResponse(totalRequests=" + this.totalRequests + ", totalRequestsDocuments=" + this.totalRequestsDocuments + ", totalRequestsSignatures=" + this.totalRequestsSignatures + ", totalRequestsNear=" + this.totalRequestsNear + ", totalRequestsPendingValidation=" + this.totalRequestsPendingValidation + ", totalRequestsSign=" + this.totalRequestsSign + ", totalRequestsSignaturesCancelled=" + this.totalRequestsSignaturesCancelled + ", totalRequestsDocumentsPending=" + this.totalRequestsDocumentsPending + ", totalRequestsSignaturesPending=" + this.totalRequestsSignaturesPending + ", signatures=" + this.signatures + ", documents=" + this.documents + ", records=" + this.records + ")";
    }
}
