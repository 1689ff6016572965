/*
 * Mutable holder for a list of TransferableAccount entries and an optional pre-selected account,
 * with value equality over both; TransferableMapperKt reads it to build a selector.
 */
package app.transfer2;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable, but serialization succeeds only if the list and every TransferableAccount are
 * serializable too.
 */
public final class TransferableWrapper implements Serializable {

    /**
     * Public and non-final, so it can be reassigned without the null check that setDataList
     * performs.
     */
    public List<TransferableAccount> dataList;
    public TransferableAccount preSelectedItem;

    /**
     * Only dataList is required; a null preSelectedItem means no account is pre-selected.
     */
    public TransferableWrapper(final List<TransferableAccount> dataList, final TransferableAccount preSelectedItem) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.preSelectedItem = preSelectedItem;
    }

    public final List<TransferableAccount> getDataList() {
        return this.dataList;
    }

    public final TransferableAccount getPreSelectedItem() {
        return this.preSelectedItem;
    }

    /**
     * Rejects null so dataList keeps the non-null state the constructor set.
     */
    public final void setDataList(final List<TransferableAccount> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }

    public final void setPreSelectedItem(final TransferableAccount preSelectedItem) {
        this.preSelectedItem = preSelectedItem;
    }

    /**
     * Equal for the same object or another wrapper with an equal list, compared element by element
     * in order, and an equal pre-selected item, two nulls counting as equal.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TransferableWrapper) {
                final TransferableWrapper transferableWrapperVO = (TransferableWrapper) o;
                if (Intrinsics.areEqual(this.dataList, transferableWrapperVO.dataList) && Intrinsics.areEqual(this.preSelectedItem, transferableWrapperVO.preSelectedItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 * list hash + pre-selection hash, with 0 for null; both fields are mutable, so
     * changing them while the object is a HashSet element or HashMap key would make it unfindable.
     */
    public int hashCode() {
        final List<TransferableAccount> dataList = this.dataList;
        int n = 0;
        int hashCode;
        if (dataList != null) {
            hashCode = dataList.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = hashCode * 31;
        final TransferableAccount preSelectedItem = this.preSelectedItem;
        if (preSelectedItem != null) {
            n = preSelectedItem.hashCode();
        }
        return n2 + n;
    }

    public String toString() {
        return "TransferableWrapperVO(dataList=" + this.dataList + ", preSelectedItem=" + this.preSelectedItem + ")";
    }
}
