/*
 * Shows a titled list screen from a DetailActivityParams passed in the launching intent. onCreate
 * sets the action bar title from it and turns each item into a Label, which is appended to a
 * LinearLayout in the inflated layout. setContentView must run before containerLayout is first
 * read, because the lazy lookup calls findViewById once and keeps the result.
 */
package com.teldelix.widgets.components.activities.detail

import android.os.Bundle
import android.widget.LinearLayout
import app.action.BaseViewModel
import app.resources.LayoutRes
import app.resources.ResourceIds
import com.teldelix.widgets.components.activities.detail.model.DetailActivityParams
import com.teldelix.widgets.components.labels.Label
import com.teldelix.widgets.presentation.base.activity.BaseActivityBackButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivity : BaseActivityBackButton<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel: BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent> by viewModel()

    /**
     * Resolved on first access only, so nothing may read it before setContentView has inflated the
     * layout that holds this id.
     */
    val containerLayout: LinearLayout by lazy { findViewById<LinearLayout>(ResourceIds.transaction_list_v2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.generic_list_v2)

        // Precondition: the starting intent carries a DetailActivityParams under this exact key.
        val params: DetailActivityParams = intent.getParcelableExtra("DETAIL_ACTIVITY_PARAMS")

        with(params) {
            setActionBarTitle(title)
            addLabels(buildLabels(items))
        }
    }

    /**
     * Builds one Label per item, in list order, copying its title, subtitle and divider flag; an
     * empty list gives no labels.
     */
    fun buildLabels(items: List<DetailActivityParams.Item>): List<Label> = items.map {
        Label(this).apply {
            title = it.title
            subtitle = it.subtitle
            showDivider = it.showDivider
        }
    }.toList()

    /**
     * Appends after any existing children, so calling this twice adds the same rows again.
     */
    fun addLabels(labels: List<Label>) {
        labels.forEach { containerLayout.addView(it) }
    }
}
