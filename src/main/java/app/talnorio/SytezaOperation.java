package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

/**
 * No equals or hashCode override, so two operations with the same field values still compare
 * unequal and hash by identity.
 */
public final class SytezaOperation {
    /**
     * The constructor does not check this field or title, concept, phone and isRejected, so they
     * may be null.
     */
    public final Long centsAmount;
    public final String concept;
    public final String dateOperation;
    /**
     * Boxed Boolean: null is a third value besides true and false, so callers must check it before
     * unboxing.
     */
    public final Boolean isRejected;
    public final String phone;
    public final String reference;
    public final DocumentStatus status;
    public final String title;

    public final Long getCentsAmount() {
        return this.centsAmount;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDateOperation() {
        return this.dateOperation;
    }

    public final Boolean isRejected() {
        return this.isRejected;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getReference() {
        return this.reference;
    }

    /** The operation's date and title, under the names the Syteza operation's screen reads them by. */
    public final String getDate() {
        return this.dateOperation;
    }

    public final String getName() {
        return this.title;
    }

    /** The operation's id (its reference), under the name the movement detail reads it by. */
    public final String getId() {
        return this.reference;
    }

    /**
     * Whether the client paid: the operation holds no such flag, so null, and the movement detail
     * falls back to the amount's sign.
     */
    public final Boolean getIsPayer() {
        return null;
    }

    public final DocumentStatus getStatus() {
        return this.status;
    }

    // Only part of the arguments is stored; the flags, types and text are checked or ignored.
    public SytezaOperation(String reference, DocumentStatus status, String title, String dateOperation, boolean firstFlag, boolean secondFlag, boolean thirdFlag, OperationType operationType, CustomerType paymentType, String text, Long centsAmount, String concept, String phone, Boolean isRejected) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateOperation, "dateOperation");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.reference = reference;
        this.status = status;
        this.title = title;
        this.dateOperation = dateOperation;
        this.centsAmount = centsAmount;
        this.concept = concept;
        this.phone = phone;
        this.isRejected = isRejected;
    }
}
