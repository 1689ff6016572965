/*
 * Groups a list of TransferOption entries with a TransferOperation summary, both required
 * non-null, and gives value equality over the two.
 */
package app.transfer2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.options.TransferOption;

public final class Success {

    public final List<TransferOption> optionList;
    public final TransferOperation summarySuccessTransfer;

    /**
     * The list is kept by reference, so later changes to it show through getOptionList and change
     * the results of equals and hashCode.
     */
    public Success(final List<TransferOption> optionList, final TransferOperation summarySuccessTransfer) {
        Intrinsics.checkNotNullParameter(optionList, "optionList");
        Intrinsics.checkNotNullParameter(summarySuccessTransfer, "summarySuccessTransfer");
        this.optionList = optionList;
        this.summarySuccessTransfer = summarySuccessTransfer;
    }

    public final List<TransferOption> getOptionList() {
        return this.optionList;
    }

    public final TransferOperation getSummarySuccessTransfer() {
        return this.summarySuccessTransfer;
    }

    /**
     * Equal for the same object or another Success whose list and summary are equal; list equality
     * compares elements in order, so it relies on TransferOption's equals.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Success) {
                final Success successVO = (Success) o;
                if (Intrinsics.areEqual(this.optionList, successVO.optionList) && Intrinsics.areEqual(this.summarySuccessTransfer, successVO.summarySuccessTransfer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 * list.hashCode() + summary.hashCode(); the null branches give 0 but cannot fire
     * for values built by the constructor, as the fields are final and checked.
     */
    public int hashCode() {
        final List<TransferOption> list = this.optionList;
        int hashCode;
        if (list != null) {
            hashCode = list.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n = hashCode * 31;
        final TransferOperation summarySuccessTransfer = this.summarySuccessTransfer;
        int hashCode2 = 0;
        if (summarySuccessTransfer != null) {
            hashCode2 = summarySuccessTransfer.hashCode();
        }
        return n + hashCode2;
    }

    public String toString() {
        return "SuccessVO(optionList=" + this.optionList + ", summarySuccessTransfer=" + this.summarySuccessTransfer + ")";
    }
}
