/*
 * Serializable list items for consent content: a spacing item with width and height but no label,
 * and sections with a title, optional subtitle and footer. Each item takes its label resource and
 * style from Dimens.
 */
package app.consent2

import app.consent.CampaignItem
import app.resources3.Dimens
import java.io.Serializable

sealed class Item(
    val labelRes: Int?,
    val style: Int
) : Serializable {
    class Spacing(val width: Int = Dimens.spacingWidth, val height: Int = Dimens.spacingHeight) :
        Item(labelRes = null, style = Dimens.spacingStyle)
    /**
     * Section is sealed, so a when over it only needs ItemSection and PlainSection; both
     * subclasses require a non-null foot.
     */
    sealed class Section(val title: String, val subtitle: String?, val foot: String?) :
        Item(labelRes = Dimens.sectionLabel, style = Dimens.sectionStyle) {
        class ItemSection(title: String, subtitle: String?, val items: List<CampaignItem>, foot: String) :
            Section(title, subtitle, foot)

        class PlainSection(title: String, subtitle: String?, foot: String) :
            Section(title, subtitle, foot)
    }
}
