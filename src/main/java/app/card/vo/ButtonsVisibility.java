/*
 * Immutable value holding a list of operation names and three boolean flags, with value equality
 * over all four fields.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ButtonsVisibility {

    /**
     * The list is stored by reference without a copy, so if its owner changes it later, this
     * object's equals and hashCode results change with it.
     */
    public final List<String> operationsList;

    /**
     * This flag has no getter, so it is read through the public field.
     */
    public final boolean sendMoneyButton;

    public final boolean canOperate;

    public final boolean spendingReport;

    public ButtonsVisibility(List<String> operationsList, boolean sendMoneyButton, boolean canOperate, boolean spendingReport) {
        Intrinsics.checkNotNullParameter(operationsList, "operationsList");
        this.operationsList = operationsList;
        this.sendMoneyButton = sendMoneyButton;
        this.canOperate = canOperate;
        this.spendingReport = spendingReport;
    }

    public final boolean getCanOperate() {
        return this.canOperate;
    }

    public final List<String> getOperationsList() {
        return this.operationsList;
    }

    public final boolean getSpendingReport() {
        return this.spendingReport;
    }

    public String toString() {
        return "ButtonsVisibilityVO(operationsList=" + this.operationsList + ", sendMoneyButton=" + this.sendMoneyButton + ", canOperate=" + this.canOperate + ", spendingReport=" + this.spendingReport + ")";
    }

    public int hashCode() {
        List<String> operationsList = this.operationsList;
        // The order is list, sendMoneyButton, canOperate, spendingReport, and each flag adds 1 or
        // 0 after a multiply by 31. For example, an empty list (hash 1) with flags true, false,
        // true gives ((1*31+1)*31+0)*31+1 = 30753.
        int hash1 = (operationsList != null ? operationsList.hashCode() : 0) * 31;
        int sendMoneyButton = this.sendMoneyButton ? 1 : 0;
        int hash2 = (hash1 + (sendMoneyButton != 0 ? 1 : sendMoneyButton)) * 31;
        int canOperate = this.canOperate ? 1 : 0;
        int hash3 = (hash2 + (canOperate != 0 ? 1 : canOperate)) * 31;
        int spendingReport = this.spendingReport ? 1 : 0;
        return hash3 + (spendingReport == 0 ? spendingReport : 1);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ButtonsVisibility) {
                ButtonsVisibility buttonsVisibility = (ButtonsVisibility) obj;
                // Lists compare element by element in order through List.equals, so [a, b] and [b,
                // a] are not equal.
                if (!Intrinsics.areEqual(this.operationsList, buttonsVisibility.operationsList) || this.sendMoneyButton != buttonsVisibility.sendMoneyButton || this.canOperate != buttonsVisibility.canOperate || this.spendingReport != buttonsVisibility.spendingReport) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
