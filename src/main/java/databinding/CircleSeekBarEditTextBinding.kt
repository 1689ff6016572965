package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.CircleProgressInputBinding
import com.teldelix.widgets.components.progressBar.CircleSeekBar

/**
 * The views of CircleSeekBarEditText's layout (circle_progress_input) under the names the view
 * uses; the layout is bound by [CircleProgressInputBinding].
 */
class CircleSeekBarEditTextBinding private constructor(private val views: CircleProgressInputBinding) {

    val root: ConstraintLayout get() = views.root

    /** The typed amount. */
    val editTextNumber: EditText get() = views.inputField

    val progressBar: CircleSeekBar get() = views.progressBar

    /** The message shown when the amount is above the limit. */
    val textViewLimit: TextView get() = views.valueText

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CircleSeekBarEditTextBinding =
            CircleSeekBarEditTextBinding(CircleProgressInputBinding.inflate(inflater, parent, attachToParent))
    }
}
