/*
 * Shows spent and available amounts beside a ProgressCircleChartView in a layout inflated into
 * this ConstraintLayout. Text properties copy into their TextViews, while the percentage and two
 * optional colors are pushed to the chart by their setters and again, together, by updateChart.
 * The init block inflates, applies XML attributes, then calls updateChart so the chart is set even
 * when no attributes were given.
 */
package com.teldelix.widgets.components.infoblock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import utils.readStyledAttrs
import com.teldelix.widgets.components.charts.ProgressCircleChartView

class InfoBlockOverviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val spentText by lazy { findViewById<TextView>(ViewIds.overviewSpentText) }
  private val availableText by lazy { findViewById<TextView>(ViewIds.overviewAvailableText) }
  private val chart by lazy { findViewById<ProgressCircleChartView>(ViewIds.overviewChart) }

  var graphPercentage = 0f
    set(value) {
      field = value
      chart.progress = field
    }

  /**
   * Null means the chart keeps its own foreground color, because the setter skips the chart in
   * that case.
   */
  var fgChartColor: Int? = null
    set(value) {
      field = value
      fgChartColor?.let { chart.fgColor = it }
    }

  var bgChartColor: Int? = null
    set(value) {
      field = value
      bgChartColor?.let { chart.bgColor = it }
    }

  var spent: String = ""
    set(value) {
      field = value
      spentText.text = field
    }

  var available: String = ""
    set(value) {
      field = value
      availableText.text = field
    }


  /**
   * Reapplies stored state to the chart and skips colors that are still null; a view built from
   * code gets percentage 0 and no colors.
   */
  fun updateChart() {
    chart.progress = this.graphPercentage
    this.bgChartColor?.let { chart.bgColor = it }
    this.fgChartColor?.let { chart.fgColor = it }
  }

  //region Initialization

  init {
    View.inflate(context, LayoutRes.infoBlockOverview, this)

    attrs?.let {
      readStyledAttrs(
        context,
        it,
        ResourceIds.InfoBlockOverviewView
      ) {
        spent = getString(ResourceIds.InfoBlockOverviewView_spent).orEmpty()
        available = getString(ResourceIds.InfoBlockOverviewView_available).orEmpty()
        graphPercentage = getFloat(ResourceIds.InfoBlockOverviewView_graphPercentage, 0f)
        // When the attribute is missing, the color falls back to a color resource, so both colors
        // are non-null after attributes are read.
        fgChartColor = getColor(
          ResourceIds.InfoBlockOverviewView_fgChartColor,
          ContextCompat.getColor(context, ColorRes.chartForeground)
        )
        bgChartColor = getColor(
          ResourceIds.InfoBlockOverviewView_bgChartColor,
          ContextCompat.getColor(context, ColorRes.chartBackground)
        )
      }
    }
    updateChart()
  }

  //endregion
}
