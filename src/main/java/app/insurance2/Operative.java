/*
 * Immutable bundle of permission flags, a call-back list and four content/container Amount limits,
 * with equals, hashCode and toString over all twelve fields. Six flags are boxed Booleans, so null
 * is a third state next to true and false, while canChangeCapitals is primitive and always set.
 * The constructor only assigns values. It does not compare the minimum and maximum Amounts with
 * each other.
 */
package app.insurance2;

import app.offer.Amount;
import java.io.Serializable;
import java.util.List;

/**
 * Permission flags and limits. Nothing here goes through Intrinsics.checkNotNullParameter, so every reference field may be
 * null, including the callMeBack list and the four Amounts.
 */
public final class Operative implements Serializable {
    public final Boolean canAdherFlatRates;
    public final Boolean canChangeAccount;
    /**
     * The only primitive flag, so it can never be null. hashCode gives it 1 or 0 rather than the
     * 1231/1237 used for the boxed flags.
     */
    public final boolean canChangeCapitals;
    public final Boolean canDuplicateReceipt;
    public final Boolean canIncrementContainer;
    public final Boolean canIncrementContent;
    public final List<CallMeBack> callMeBack;
    public final Amount maxContainer;
    public final Amount maxContent;
    public final Amount minContainer;
    public final Amount minContent;
    public final Boolean isInWindow;

    /**
     * The parameter order differs from the field declaration order: maxContent comes before
     * minContent, and the content pair comes before the container pair. Positional callers must
     * follow this list, not the field list.
     */
    public Operative(Boolean canChangeAccount, Boolean canDuplicateReceipt, boolean canChangeCapitals, Boolean canAdherFlatRates, Boolean canIncrementContainer, Boolean canIncrementContent, Boolean isInWindow, List<CallMeBack> callMeBack, Amount maxContent, Amount minContent, Amount maxContainer, Amount minContainer) {
        this.canChangeAccount = canChangeAccount;
        this.canDuplicateReceipt = canDuplicateReceipt;
        this.canChangeCapitals = canChangeCapitals;
        this.canAdherFlatRates = canAdherFlatRates;
        this.canIncrementContainer = canIncrementContainer;
        this.canIncrementContent = canIncrementContent;
        this.isInWindow = isInWindow;
        this.callMeBack = callMeBack;
        this.maxContent = maxContent;
        this.minContent = minContent;
        this.maxContainer = maxContainer;
        this.minContainer = minContainer;
    }

    /**
     * May return null. areEqual treats a null list and an empty list as different, so the two
     * states give unequal Operatives.
     */
    public final List<CallMeBack> getCallMeBack() {
        return this.callMeBack;
    }

    public final Boolean getCanAdherFlatRates() {
        return this.canAdherFlatRates;
    }

    /**
     * This getter, and the other Boolean getters, can return null. Using the result directly in an
     * if condition unboxes it and throws NullPointerException on null.
     */
    public final Boolean getCanChangeAccount() {
        return this.canChangeAccount;
    }

    public final Boolean getCanDuplicateReceipt() {
        return this.canDuplicateReceipt;
    }

    public final Boolean isInWindow() {
        return this.isInWindow;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Operative) {
                Operative operative = (Operative) other;
                // Boxed flags go through areEqual, so FALSE and null do not match. The Amount and
                // list fields rely on the equals of their own classes.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.canChangeAccount, operative.canChangeAccount) && kotlin.jvm.internal.Intrinsics.areEqual(this.canDuplicateReceipt, operative.canDuplicateReceipt) && this.canChangeCapitals == operative.canChangeCapitals && kotlin.jvm.internal.Intrinsics.areEqual(this.canAdherFlatRates, operative.canAdherFlatRates) && kotlin.jvm.internal.Intrinsics.areEqual(this.canIncrementContainer, operative.canIncrementContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.canIncrementContent, operative.canIncrementContent) && kotlin.jvm.internal.Intrinsics.areEqual(this.isInWindow, operative.isInWindow) && kotlin.jvm.internal.Intrinsics.areEqual(this.callMeBack, operative.callMeBack) && kotlin.jvm.internal.Intrinsics.areEqual(this.maxContent, operative.maxContent) && kotlin.jvm.internal.Intrinsics.areEqual(this.minContent, operative.minContent) && kotlin.jvm.internal.Intrinsics.areEqual(this.maxContainer, operative.maxContainer) && kotlin.jvm.internal.Intrinsics.areEqual(this.minContainer, operative.minContainer)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A base-31 polynomial in constructor parameter order. Boxed flags add Boolean.hashCode (1231
     * for true, 1237 for false) or 0 for null, and canChangeCapitals adds 1 or 0.
     */
    public int hashCode() {
        int i = 0;
        Boolean bool = this.canChangeAccount;
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.canDuplicateReceipt;
        int result2 = (result + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        boolean z = this.canChangeCapitals;
        int i3 = (result2 + (z ? 1 : 0)) * 31;
        Boolean bool3 = this.canAdherFlatRates;
        int result3 = (i3 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.canIncrementContainer;
        int result4 = (result3 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.canIncrementContent;
        int result5 = (result4 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.isInWindow;
        int result6 = (result5 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        List<CallMeBack> list = this.callMeBack;
        int result7 = (result6 + (list != null ? list.hashCode() : 0)) * 31;
        Amount amount = this.maxContent;
        int result8 = (result7 + (amount != null ? amount.hashCode() : 0)) * 31;
        Amount amount2 = this.minContent;
        int result9 = (result8 + (amount2 != null ? amount2.hashCode() : 0)) * 31;
        Amount amount3 = this.maxContainer;
        int result10 = (result9 + (amount3 != null ? amount3.hashCode() : 0)) * 31;
        Amount amount4 = this.minContainer;
        // minContainer is added last with no *31, so a null one leaves the total from the first
        // eleven fields as it is.
        if (amount4 != null) {
            i = amount4.hashCode();
        }
        return result10 + i;
    }

    public String toString() {
        // Null flags, the list and the Amounts print as "null", and present ones use their own
        // toString.
        return "Operative(canChangeAccount=" + this.canChangeAccount + ", canDuplicateReceipt=" + this.canDuplicateReceipt + ", canChangeCapitals=" + this.canChangeCapitals + ", canAdherFlatRates=" + this.canAdherFlatRates + ", canIncrementContainer=" + this.canIncrementContainer + ", canIncrementContent=" + this.canIncrementContent + ", isInWindow=" + this.isInWindow + ", callMeBack=" + this.callMeBack + ", maxContent=" + this.maxContent + ", minContent=" + this.minContent + ", maxContainer=" + this.maxContainer + ", minContainer=" + this.minContainer + ")";
    }
}
