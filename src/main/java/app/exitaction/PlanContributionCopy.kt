package app.exitaction

import app.investments.portfolio.Item
import app.investments.portfolio.PlanContributionVO

/** [PlanContributionVO.copy] with the data class's defaults (each value kept unless given), as the view model calls it. */
fun PlanContributionVO.copy(
    planItemVO: Item.TransferItem = this.planItemVO,
    amountCents: Long = this.amountCents
): PlanContributionVO = PlanContributionVO(planItemVO, amountCents)
