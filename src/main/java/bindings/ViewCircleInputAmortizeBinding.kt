package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.common.CircleSeekBarLayoutBinding
import com.google.android.material.textview.MaterialTextView
import com.teldelix.widgets.components.inputs.InputAmountView
import com.teldelix.widgets.components.progressBar.CircleSeekBar

/**
 * The views of CircleInputAmortizeView's layout (circle_seek_bar_layout) under the names the view
 * uses. The layout is bound by [CircleSeekBarLayoutBinding]: its primary group holds the circular
 * controls (the default mode) and its secondary group the manual input.
 */
class ViewCircleInputAmortizeBinding private constructor(private val views: CircleSeekBarLayoutBinding) {

    val seekBar: CircleSeekBar get() = views.seekBar

    internal val amountInput: InputAmountView get() = views.amountInput

    val groupCircular: Group get() = views.groupPrimary

    val groupManual: Group get() = views.groupSecondary

    /** The big amount text. */
    val mtvAmount: MaterialTextView get() = views.titleText

    /** The text under the amount in circular mode. */
    val mtvCircularSubtitle: MaterialTextView get() = views.subtitleText

    /** The text shown with the manual input. */
    val tvAmountAmortizeInfo: AppCompatTextView get() = views.captionText

    companion object {
        /** Inflates the layout into [parent] (attached) and binds it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewCircleInputAmortizeBinding =
            ViewCircleInputAmortizeBinding(CircleSeekBarLayoutBinding.inflate(inflater, parent))
    }
}
