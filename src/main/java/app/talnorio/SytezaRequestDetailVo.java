/*
 * Serializable detail of a Syteza request. It holds the name, type and status, centsAmount with
 * the Locale for its currency, the concept, date, rejection reason and reference. Two constructors
 * take the same values in different orders: the first reorders them and delegates to the second,
 * which checks and stores them. Equality, hashing and toString use all twelve fields in the second
 * constructor's order.
 */
package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import java.util.Locale;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure. Adding or
 * removing fields or members changes that value, and previously serialized instances can then no
 * longer be read.
 */
public final class SytezaRequestDetailVo implements Serializable {
    public final Long centsAmount;
    public final String concept;
    /**
     * Must be non-null, like name, type, iban and reference; the other seven fields may be null.
     */
    public final Locale currencyLocale;
    public final String date;
    public final String iban;
    public final String name;
    public final String phone;
    public final String photoId;
    public final String reasonRejected;
    public final String reference;
    public final DocumentStatus status;
    public final RequestStatus type;

    public final Long getCentsAmount() {
        return this.centsAmount;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final Locale getCurrencyLocale() {
        return this.currencyLocale;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhotoId() {
        return this.photoId;
    }

    public final String getReasonRejected() {
        return this.reasonRejected;
    }

    public final String getReference() {
        return this.reference;
    }

    public final DocumentStatus getStatus() {
        return this.status;
    }

    public final RequestStatus getType() {
        return this.type;
    }

    /**
     * The order in which SytezaOperationViewModel builds it from an operation's detail: phone,
     * concept and IBAN after the amount, then the date, the status, the photo, the reason and the
     * reference.
     */
    public SytezaRequestDetailVo(String name, RequestStatus type, Locale currencyLocale, Long centsAmount, String phone, String concept, String iban, String date, DocumentStatus status, String photoId, String reasonRejected, String reference) {
        // This call only reorders the arguments: photoId moves to fifth place, phone to seventh,
        // reasonRejected to ninth, status to tenth and iban to eleventh. For example, phone "P",
        // concept "C" and iban "I" passed here still end up in phone, concept and iban.
        this(name, type, currencyLocale, centsAmount, photoId, concept, phone, date, reasonRejected, status, iban, reference);
    }

    /**
     * The two overloads differ only in where the DocumentStatus sits, ninth in the first and tenth
     * here, so Java picks the constructor by that position. A literal null in both the ninth and
     * the tenth place matches both constructors and does not compile without a cast.
     */
    public SytezaRequestDetailVo(String name, RequestStatus type, Locale currencyLocale, Long centsAmount, String photoId, String concept, String phone, String date, String reasonRejected, DocumentStatus status, String iban, String reference) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.name = name;
        this.type = type;
        this.currencyLocale = currencyLocale;
        this.centsAmount = centsAmount;
        this.photoId = photoId;
        this.concept = concept;
        this.phone = phone;
        this.date = date;
        this.reasonRejected = reasonRejected;
        this.status = status;
        this.iban = iban;
        this.reference = reference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SytezaRequestDetailVo) {
                SytezaRequestDetailVo sytezaRequestDetailVo = (SytezaRequestDetailVo) obj;
                // Each field is compared with areEqual, which uses equals and treats two nulls as
                // equal, so the Locale and the two status values compare by their own equals.
                if (Intrinsics.areEqual(this.name, sytezaRequestDetailVo.name) && Intrinsics.areEqual(this.type, sytezaRequestDetailVo.type) && Intrinsics.areEqual(this.currencyLocale, sytezaRequestDetailVo.currencyLocale) && Intrinsics.areEqual(this.centsAmount, sytezaRequestDetailVo.centsAmount) && Intrinsics.areEqual(this.photoId, sytezaRequestDetailVo.photoId) && Intrinsics.areEqual(this.concept, sytezaRequestDetailVo.concept) && Intrinsics.areEqual(this.phone, sytezaRequestDetailVo.phone) && Intrinsics.areEqual(this.date, sytezaRequestDetailVo.date) && Intrinsics.areEqual(this.reasonRejected, sytezaRequestDetailVo.reasonRejected) && Intrinsics.areEqual(this.status, sytezaRequestDetailVo.status) && Intrinsics.areEqual(this.iban, sytezaRequestDetailVo.iban) && Intrinsics.areEqual(this.reference, sytezaRequestDetailVo.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = this.name;
        int i = 0;
        // Uses the same 31-multiplier chain in the same field order as equals. The 0 branches
        // apply only to the seven nullable fields, since name, type, currencyLocale, iban and
        // reference are checked at construction.
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        RequestStatus requestStatus = this.type;
        int hashCode2 = (hashCode + (requestStatus != null ? requestStatus.hashCode() : 0)) * 31;
        Locale locale = this.currencyLocale;
        int hashCode3 = (hashCode2 + (locale != null ? locale.hashCode() : 0)) * 31;
        Long amount = this.centsAmount;
        int hashCode4 = (hashCode3 + (amount != null ? amount.hashCode() : 0)) * 31;
        String photoIdValue = this.photoId;
        int hashCode5 = (hashCode4 + (photoIdValue != null ? photoIdValue.hashCode() : 0)) * 31;
        String conceptValue = this.concept;
        int hashCode6 = (hashCode5 + (conceptValue != null ? conceptValue.hashCode() : 0)) * 31;
        String phoneValue = this.phone;
        int hashCode7 = (hashCode6 + (phoneValue != null ? phoneValue.hashCode() : 0)) * 31;
        String dateValue = this.date;
        int hashCode8 = (hashCode7 + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
        String reasonValue = this.reasonRejected;
        int hashCode9 = (hashCode8 + (reasonValue != null ? reasonValue.hashCode() : 0)) * 31;
        DocumentStatus documentStatus = this.status;
        int hashCode10 = (hashCode9 + (documentStatus != null ? documentStatus.hashCode() : 0)) * 31;
        String ibanValue = this.iban;
        int hashCode11 = (hashCode10 + (ibanValue != null ? ibanValue.hashCode() : 0)) * 31;
        String referenceValue = this.reference;
        if (referenceValue != null) {
            i = referenceValue.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        // Prints every field, including name, phone and IBAN, so any log of this text carries
        // them.
        return "SytezaRequestDetailVo(name=" + this.name + ", type=" + this.type + ", currencyLocale=" + this.currencyLocale + ", centsAmount=" + this.centsAmount + ", photoId=" + this.photoId + ", concept=" + this.concept + ", phone=" + this.phone + ", date=" + this.date + ", reasonRejected=" + this.reasonRejected + ", status=" + this.status + ", iban=" + this.iban + ", reference=" + this.reference + ")";
    }
}
