/*
 * Serializable wrapper around a required list of ElleTia items; its equality and hash delegate to
 * that list.
 */
package statement;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import java.util.List;

public final class RenraTraQueryResponse implements Serializable {
    public final List<ElleTia> renraTra;

    public RenraTraQueryResponse(List<ElleTia> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "renraTra");
        renraTra = purchases;
    }

    public final List<ElleTia> getRenraTra() {
        return renraTra;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenraTraQueryResponse) {
                RenraTraQueryResponse o = (RenraTraQueryResponse) other;
                // List equality checks elements one by one in order, so the same items in a
                // different order make two responses unequal.
                return Intrinsics.areEqual(renraTra, o.renraTra);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<ElleTia> purchases = renraTra;
        // The hash is exactly the list's hash; an empty list gives 1 under the List contract.
        if (purchases != null) {
            return purchases.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeferlPurchasesQueryResponse(renraTra=" + renraTra + ")";
    }
}
