package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.common.CircleProgressBinding
import com.teldelix.widgets.components.charts.CircleProgress

/**
 * The views of CircleProgressText's layout (circle_progress) under the names the view uses; the
 * layout is bound by [CircleProgressBinding]: its primary text is the number, the secondary the
 * symbol after it and the tertiary the subtitle.
 */
class ViewCircleProgressTextBinding private constructor(private val views: CircleProgressBinding) {

    val progressView: CircleProgress get() = views.progressView

    val txtProgress: TextView get() = views.primaryText

    val txtSymbolPercent: TextView get() = views.secondaryText

    val txtPaid: TextView get() = views.tertiaryText

    companion object {
        /** Inflates the layout into [parent] (attached) and binds it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewCircleProgressTextBinding =
            ViewCircleProgressTextBinding(CircleProgressBinding.inflate(inflater, parent))
    }
}
