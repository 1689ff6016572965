@file:JvmName("ProductMappersKt")

package product.mapper

import app.consent.ConsentCategory
import app.consent.ConsentOption
import app.consent.ConsentRequest
import app.consent.ConsultAdvertisingResponse
import app.consent.RequestPurpose
import app.consent2.ConsentDetails
import app.consent2.Item

/*
 * The consent screens' mappings of the advertising consult, as the extensions the view models
 * import. ProductMappersKt.java beside it is the decompiled copy of this file (static methods,
 * which Kotlin cannot call as extensions); it stays out of the build.
 */

/**
 * The "permissions denied" notice: its title, its subtitle as the footer and its items as the
 * labels. The response must carry that block.
 */
fun ConsultAdvertisingResponse.toDisplayVO(): ConsentDetails {
    val denied = permissionsDenied
    return ConsentDetails(title = denied.title, footer = denied.subTitle, labels = denied.items)
}

/**
 * No campaign gives a spacing row. A campaign with items (even an empty list) gives a section with
 * them; one with null items a plain section.
 */
fun ConsultAdvertisingResponse.toProductVO(): Item {
    val campaign = campaign ?: return Item.Spacing()
    val items = campaign.items
    return if (items != null) {
        Item.Section.ItemSection(campaign.title, campaign.text, items, campaign.foot)
    } else {
        Item.Section.PlainSection(campaign.title, campaign.text, campaign.foot)
    }
}

/**
 * The update request: the campaign version (null without a campaign), the chosen option's value,
 * and every consent with each purpose's id and selected flag, in their order.
 */
fun ConsultAdvertisingResponse.toUpdateRequest(tag: ConsentOption): ConsentCategory =
    ConsentCategory(
        campaign?.campaignVersion,
        tag.value,
        consents.map { consent ->
            ConsentRequest(consent.id, consent.purposes.map { RequestPurpose(it.id, it.isSelected) })
        }
    )
