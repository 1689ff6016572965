/*
 * Describes rows of a selectable list as a Serializable sealed hierarchy: the base holds title,
 * subtitle, icon, description, a selection flag and footer, and two subclasses add their own
 * fields. Every subclass parameter has a default, so callers name only what they set.
 */
package app.payment.model

import java.io.Serializable

/**
 * title, subtitle, icon and selected are mutable so a row can be updated in place; description and
 * footer stay fixed.
 */
sealed class ListItem(
        var title: String?,
        var subtitle: String?,
        var icon: String?,
        val description: String?,
        var selected: Boolean,
        val footer: String?
): Serializable{
        class SimpleListItem(
                var primary: String? = null,
                var secondary: String? = null,
                val tertiary: String? = null,
                title: String? = null,
                subtitle: String? = null,
                icon: String? = null,
                description: String? = null,
                selected: Boolean = false,
                footer: String? = null
        ): ListItem( title, subtitle, icon, description, selected, footer)

        /**
         * amount is a nullable Long, the only numeric field here.
         */
        class DetailedListItem(
                var reference: String? = null,
                var label: String? = null,
                var amount: Long? = null,
                var note: String? = null,
                var tag: String? = null,
                title: String? = null,
                subtitle: String? = null,
                icon: String? = null,
                description: String? = null,
                selected: Boolean = false,
                footer: String? = null
        ): ListItem( title, subtitle, icon, description, selected, footer)
}
