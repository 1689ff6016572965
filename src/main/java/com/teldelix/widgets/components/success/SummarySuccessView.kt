/*
 * Card that inflates the summary-success layout into itself and passes SummaryParams on to the
 * SummaryView inside it.
 */
package com.teldelix.widgets.components.success

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.teldelix.widgets.components.summary.SummaryView
import app.resources.LayoutRes
import resources.ResourceIds
import summary.SummaryParams

class SummarySuccessView(context: Context, attrs: AttributeSet?): CardView(context, attrs) {

    init {
        View.inflate(context, LayoutRes.summarySuccess, this)
    }

    fun setContent(summaryParams: SummaryParams) {
        // Looks the SummaryView up on each call, so the layout must hold one under this id.
        findViewById<SummaryView>(ResourceIds.summaryView).setContent(summaryParams)
    }
}
