package com.braroto.drarivan.presentation.views.quavira

import android.widget.ImageView
import android.widget.TextView
import app.databinding8.TagCardBinding2
import app.tags.TagVO
import com.teldelix.widgets.components.tags.tag.TagView
import com.teldelix.widgets.domain.model.CardRepresentationVO

/*
 * The modality result's card row (modality_success_from_to_view) is bound by TagCardBinding2, as the
 * card module's binder mapper builds it (TagCardsBinding); its views under the names the row reads:
 * the card's title and amount, the from and to tags with the arrow between them, the details link
 * (the subtitle) and the card's logo.
 */
internal val TagCardBinding2.textFrom: TextView get() = textViewTitle
internal val TagCardBinding2.textAmount: TextView get() = amount
internal val TagCardBinding2.tagFrom: TagView get() = tag1
internal val TagCardBinding2.tagTo: TagView get() = tag2
internal val TagCardBinding2.imageArrow: ImageView get() = icon
internal val TagCardBinding2.details: TextView get() = textViewSubTitle
internal val TagCardBinding2.logoImg: ImageView get() = logoImage

/** The tag's contents, in the setter form the row calls. */
internal fun TagView.setTagVo(vo: TagVO) {
    tagVo = vo
}

/** The target tag's style: the tag's dark (secondary) style, as the pocket result's target tag has. */
internal fun TagView.applyStyle() = applySecondaryStyle()

/** The card's icon address, in the getter form the row calls. */
internal fun CardRepresentationVO.getIcoImage(): String? = icoImage
