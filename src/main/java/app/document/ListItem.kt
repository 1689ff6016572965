/*
 * Models list rows as a sealed hierarchy sharing id, subtitle and icon resource, so a when over
 * ListItem can be exhaustive.
 */
package app.document

import app.mailbox.strings.BackgroundIds
import app.mailbox.strings.MailboxStrings

sealed class ListItem(val id: String,
                      val subtitle: String,
                      val iconRes: Int) {
    class DetailItem(id: String,
                     val title: String,
                     subtitle: String,
                     iconRes: Int): ListItem(id, subtitle, iconRes)

    /**
     * A title row's icon defaults to BackgroundIds.titleItem.
     */
    class TitleItem(id: String,
                    val title: String,
                    subtitle: String,
                    iconRes: Int = BackgroundIds.titleItem): ListItem(id, subtitle, iconRes)

    /**
     * count comes before subtitle and has a default, so a caller that skips count must pass
     * subtitle and category by name.
     */
    class CategoryItem(id: String,
                       val count: Int = MailboxStrings.categoryCount,
                       subtitle: String,
                       val category: String,
                       iconRes: Int = BackgroundIds.categoryItem): ListItem(id, subtitle, iconRes)
}
