package app.insurance.detail

import app.res3.DrawableResources

sealed class Step {
    object Idle : Step()
    /**
     * Each Code step carries a drawable resource id as its code.
     */
    sealed class Code(val code: Int) : Step() {
        object Pending : Code(DrawableResources.ic_clock_ico_80)
        object Processing : Code(DrawableResources.ic_account_ico_30)
        object Rejected : Code(DrawableResources.ic_subscriptions_simulator_info_16)
    }
    object Done : Step()
}
