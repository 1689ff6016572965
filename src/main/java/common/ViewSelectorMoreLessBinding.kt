/*
 * Inflates or binds the more/less stepper layout and resolves its six views by id into one holder.
 * inflate always inflates without attaching, adds the root to parent itself when asked, and then
 * hands the root to bind. bind looks up each child through required, so a layout that lacks any of
 * the ids fails at once with that id's resource name instead of leaving a null field.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_selector_more_less, the stepper of SelectorMoreLessView: the less and more icons
 * around the current option, its secondary text and the seek bar over the options.
 */
class ViewSelectorMoreLessBinding private constructor(
    val root: View,
    val leftIcon: ImageView,
    val rightIcon: ImageView,
    val tvCurrentOptionName: TextView,
    val secondaryText: TextView,
    val sbOptions: SeekBar
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewSelectorMoreLessBinding {
            val root = inflater.inflate(R.layout.view_selector_more_less, parent, false)
            // With a null parent, the root stays detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        private fun <T : View> View.required(id: Int): T =
            findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        fun bind(root: View): ViewSelectorMoreLessBinding = ViewSelectorMoreLessBinding(
            root,
            root.required(R.id.leftIcon),
            root.required(R.id.rightIcon),
            root.required(R.id.tvCurrentOptionName),
            root.required(R.id.secondaryText),
            root.required(R.id.sbOptions)
        )
    }
}
