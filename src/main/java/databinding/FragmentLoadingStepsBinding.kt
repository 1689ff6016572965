/*
 * Inflates the loading steps layout and hands its root to bind. bind resolves the animation, both
 * texts and both buttons by id through require before building the holder. The root is kept as a
 * plain View, so any root type is accepted.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_loading_steps (LoadingStepsFragment): the Lottie animation of the steps, its
 * title and subtitle, the continue button and the retry / do-later buttons.
 */
class FragmentLoadingStepsBinding private constructor(
    val root: View,
    val lavLoading: LottieAnimationView,
    val tvLoadingTitleLav: TextView,
    val tvLoadingSubtitleLav: TextView,
    val btnContinue: Button,
    val actionButton: MainButtonView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoadingStepsBinding {
            val root = inflater.inflate(R.layout.fragment_loading_steps, parent, false)
            // With attachToParent true but no parent, the ?. call skips the attach without error,
            // and the binding still wraps the detached root.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentLoadingStepsBinding = FragmentLoadingStepsBinding(
            root,
            root.require(R.id.lavLoading),
            root.require(R.id.tvLoadingTitleLav),
            root.require(R.id.tvLoadingSubtitleLav),
            root.require(R.id.btnContinue),
            root.require(R.id.actionButton)
        )

        /**
         * A null lookup throws with the id's resource name. btnContinue and actionButton are
         * looked up separately, so the layout must hold both.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
