/*
 * Immutable pair of a transfer item and an amount held as a long. It offers a Kotlin-style copy
 * with a default-argument helper, and its equality and hash cover both fields.
 */
package app.investments.portfolio;

import kotlin.jvm.internal.Intrinsics;

public final class PlanContributionVO {
    /**
     * Stored as given with no range check, so zero and negative amounts are kept. It is compared
     * with == in equals.
     */
    public final long amountCents;
    public final Item.TransferItem planItemVO;

    /**
     * Backs Kotlin default arguments for copy. Mask bit 1 replaces planItemVO with the source's
     * value, and bit 2 does the same for amountCents. So mask 3 yields an equal copy whatever is
     * passed, and mask 2 keeps the new item but the old amount.
     */
    public static PlanContributionVO copy$default(PlanContributionVO planContributionVO, Item.TransferItem planItemVO, long amountCents, int mask, Object marker) {
        if ((mask & 1) != 0) {
            planItemVO = planContributionVO.planItemVO;
        }
        if ((mask & 2) != 0) {
            amountCents = planContributionVO.amountCents;
        }
        return planContributionVO.copy(planItemVO, amountCents);
    }

    /**
     * Repeats the null check on the item before delegating to the constructor, which checks it
     * again.
     */
    public final PlanContributionVO copy(Item.TransferItem planItemVO, long amountCents) {
        Intrinsics.checkNotNullParameter(planItemVO, "planItemVO");
        return new PlanContributionVO(planItemVO, amountCents);
    }

    public PlanContributionVO(Item.TransferItem planItemVO, long amountCents) {
        Intrinsics.checkNotNullParameter(planItemVO, "planItemVO");
        this.planItemVO = planItemVO;
        this.amountCents = amountCents;
    }

    public final Item.TransferItem getPlanItemVO() {
        return this.planItemVO;
    }

    public final long getAmountCents() {
        return this.amountCents;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PlanContributionVO) && Intrinsics.areEqual(this.planItemVO, ((PlanContributionVO) other).planItemVO) && this.amountCents == ((PlanContributionVO) other).amountCents;
        }
        return true;
    }

    public int hashCode() {
        Item.TransferItem planItemVO = this.planItemVO;
        // Long.hashCode folds the 64-bit amount into an int as (int)(value ^ (value >>> 32)). For
        // example, an item hash of 1 and an amount of 100 give 1 * 31 + 100 = 131.
        return ((planItemVO != null ? planItemVO.hashCode() : 0) * 31) + Long.hashCode(this.amountCents);
    }

    public String toString() {
        return "PlanContributionVO(planItemVO=" + this.planItemVO + ", amountCents=" + this.amountCents + ")";
    }
}
