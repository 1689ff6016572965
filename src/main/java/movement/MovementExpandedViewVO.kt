/*
 * View data for an expanded movement row; every field defaults to null, and sealed types give the
 * avatar and the small label two forms each.
 */
package movement

import androidx.annotation.StringRes
import app.offer.ThemeColor

data class MovementExpandedViewVO(
    val title: Int? = null,
    val subtitle: String? = null,
    val miniLabel: Label2? = null,
    val miniValue: String? = null,
    val avatarView: Avatar? = null,
) {
    sealed class Avatar {
        class IconAvatar(val contact: ThemeColor?) : Avatar()
        data class Contact(val name: String) : Avatar()
    }

    sealed class Label2 {
        data class Normal(val text: String) : Label2()
        /**
         * The label is held as a string resource id instead of literal text.
         */
        data class AndroidRes(@StringRes val resId: Int) : Label2()
    }
}
