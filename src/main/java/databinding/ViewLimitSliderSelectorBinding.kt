package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_limit_slider_selector, a merge layout inflated into SliderLimitSelectorView: the
 * step-down icon, the slider and the step-up icon.
 */
class ViewLimitSliderSelectorBinding private constructor(
    val root: View,
    val startIcon: ImageView,
    val progressLimitSlider: SeekBar,
    val endIcon: ImageView
) {
    companion object {
        /** Inflates the merge layout into [parent], which becomes the binding's root. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewLimitSliderSelectorBinding {
            inflater.inflate(R.layout.view_limit_slider_selector, parent)
            return bind(parent)
        }

        fun bind(root: View): ViewLimitSliderSelectorBinding = ViewLimitSliderSelectorBinding(
            root,
            root.require(R.id.startIcon),
            root.require(R.id.progressLimitSlider),
            root.require(R.id.endIcon)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
