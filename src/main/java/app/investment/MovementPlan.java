/*
 * Immutable, serializable value for one planned movement, made of an operation date, a concept
 * text and an Amount. The constructor rejects a null concept or amount but accepts a null date.
 * equals, hashCode and toString all read the same three fields, so instances that compare equal
 * also hash alike.
 */
package app.investment;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;

public final class MovementPlan implements Serializable {
    public final Date dateOperation;
    public final String concept;
    public final Amount amount;

    /**
     * Kotlin's checkNotNullParameter throws at once, naming the parameter. dateOperation has no
     * such check, so it may be null.
     */
    public MovementPlan(Date dateOperation, String concept, Amount amount) {
        Intrinsics.checkNotNullParameter(concept, "concept");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.dateOperation = dateOperation;
        this.concept = concept;
        this.amount = amount;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final Date getDateOperation() {
        return this.dateOperation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MovementPlan)) {
                return false;
            }
            MovementPlan movementPlan = (MovementPlan) obj;
            if (!(Intrinsics.areEqual(this.dateOperation, movementPlan.dateOperation) && Intrinsics.areEqual(this.concept, movementPlan.concept) && Intrinsics.areEqual(this.amount, movementPlan.amount))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date date = this.dateOperation;
        // A null date adds 0. The running total is multiplied by 31 before the next field is
        // added, so swapping field values changes the hash.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        String str = this.concept;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Amount amount2 = this.amount;
        return hashCode2 + (amount2 != null ? amount2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MovementPlan(dateOperation=" + this.dateOperation + ", concept=" + this.concept + ", amount=" + this.amount + ")";
    }
}
