/*
 * Pairs the completed operation with the list of options offered after it, as an immutable value
 * compared and hashed on both fields.
 */
package app.success;

import java.util.List;
import app.options.TransferOption;

public final class SuccessVO {
    public final List<TransferOption> optionList;
    public final OperationVO summarySuccess;

    /**
     * Both arguments must be non-null. The list is stored by reference as given.
     */
    public SuccessVO(List<TransferOption> optionList, OperationVO summarySuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionList, "optionList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summarySuccess, "summarySuccess");
        this.optionList = optionList;
        this.summarySuccess = summarySuccess;
    }

    public final List<TransferOption> getOptionList() {
        return this.optionList;
    }

    public final OperationVO getSummarySuccess() {
        return this.summarySuccess;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another SuccessVO whose list and
        // operation both match counts as equal, compared with the null-safe areEqual.
        if (this != obj) {
            if (obj instanceof SuccessVO) {
                SuccessVO successVO = (SuccessVO) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionList, successVO.optionList) || !kotlin.jvm.internal.Intrinsics.areEqual(this.summarySuccess, successVO.summarySuccess)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the list hash plus the operation hash, so hashes 2 and 5 give 67.
        // Equal objects always get equal hashes.
        List<TransferOption> list = this.optionList;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        OperationVO operationVO = this.summarySuccess;
        if (operationVO != null) {
            i = operationVO.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SuccessVO(optionList=" + this.optionList + ", summarySuccess=" + this.summarySuccess + ")";
    }
}
