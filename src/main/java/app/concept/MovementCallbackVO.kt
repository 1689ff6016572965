/*
 * Optional View, transition name with a fixed default, and identifier; not Serializable.
 */
package app.concept

import android.view.View

data class MovementCallbackVO(
        val view: View? = null,
        val transitionName: String? = "ANIMATION_SHARED_VIEW_ICON",
        val identifier: String? = null
)
