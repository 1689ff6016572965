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

    companion object {
        /** A list's rows with their own image and no action (the flat rate read only). */
        val Active: Step get() = Idle
    }

    /**
     * The states of the flat rate's lists while it is edited, under the names the detail screen
     * gives them: a row that can be added waits (Pending), an included row can be taken out
     * (Processing), a row coming soon can't be chosen (Rejected).
     */
    object Editing {
        val Idle: Step get() = Code.Pending
        val Processing: Step get() = Code.Processing
        val Error: Step get() = Code.Rejected
    }
}
