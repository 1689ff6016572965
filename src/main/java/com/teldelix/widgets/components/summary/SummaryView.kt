/*
 * Custom layout that inflates its own child layout on construction and, through setContent, shows
 * a summary line built from a string resource with the title inserted in bold.
 */
package com.teldelix.widgets.components.summary

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.ViewIds
import app.summary.SummaryParams

class SummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, LayoutRes.view_summary, this)
    }

    fun setContent(summaryParams: SummaryParams) {
        val tvSummary: TextView? = findViewById(ViewIds.summary_text)
        if (tvSummary != null) {
            // The title is wrapped in a bold tag plus a trailing space and substituted into the
            // resource's format placeholder. The result is then parsed as HTML so the tag renders
            // as bold text.
            tvSummary.text = Html.fromHtml(
                String.format(
                    context.getString(StringResources.new_limit_card_info),
                    "<b>${summaryParams.title}</b> "
                )
            )
        } else {
            summaryParams.description
        }
    }
}
