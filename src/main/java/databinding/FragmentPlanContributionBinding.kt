package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AccountProgressBinding

/**
 * Binding of the pension plan's contribution screen (PlanContributionFragment): the views of
 * account_progress, which [AccountProgressBinding] binds, under the names the screen reads them by.
 */
class FragmentPlanContributionBinding private constructor(private val views: AccountProgressBinding) {
    val root get() = views.root
    val accountView get() = views.simpleAccount
    val actionButton get() = views.settingsAction
    val mainButton get() = views.button
    val progressBar get() = views.progressBar
    val tvTitleContribution get() = views.title
    val tvAmountContribution get() = views.subtitle

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentPlanContributionBinding(AccountProgressBinding.inflate(inflater, parent, attachToParent))
    }
}
