/*
 * Turns an expanded movement concept into a list of display rows, and coloured cards into tags.
 * toViewVOs picks one of three builders by the concept's type. Each builder casts to that subtype
 * and appends a row only for each non-null field, so the order of the calls sets the order on
 * screen. The card functions map each card to a TagVO, and Pocket cards get a reformatted name and
 * the dark style.
 */
package app.movement.view

import app.concept.ConceptType
import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import app.offer.ThemeColor
import app.resources4.StringIds
import app.tags.TagStyle
import app.tags.TagVO
import movement.MovementExpandedViewVO
import product.ColoredCard

object MovementViewMapper {

    /**
     * Unsupported concept types give null, not an empty list, so callers can tell "no expanded
     * view" apart from "nothing to show".
     */
    fun toViewVOs(concept: MovementExpandedConcept, themeColor: ThemeColor): List<MovementExpandedViewVO>? {
        return when (concept.type) {
            is ConceptType.TransferCredit -> buildTransferCreditRows(concept)
            is ConceptType.SocialSecurityReceipt -> buildSocialSecurityRows(concept, themeColor)
            is ConceptType.Taxes -> buildTaxesRows(concept, themeColor)
            else -> null
        }
    }

    private fun buildTransferCreditRows(concept: MovementExpandedConcept): List<MovementExpandedViewVO> {
        // The cast holds only because this builder is reached from the TransferCredit branch.
        // Calling it for another type would throw ClassCastException.
        val data = (concept.type as ConceptType.TransferCredit).expandedConceptTransferCredit
        return mutableListOf<MovementExpandedViewVO>().apply {
            // Payer row with contact avatar
            data.payer?.let { payer ->
                add(MovementExpandedViewVO(
                    title = StringIds.payerTitle,
                    subtitle = payer.name.orEmpty(),
                    miniLabel = MovementExpandedViewVO.Label2.AndroidRes(StringIds.payerIdLabel),
                    miniValue = payer.id,
                    avatarView = MovementExpandedViewVO.Avatar.Contact(payer.name.orEmpty())
                ))
            }
            // These two-argument rows set no avatar or mini label here, unlike the payer row
            // above.
            data.bicOrSwift?.let { add(MovementExpandedViewVO(StringIds.bicOrSwiftTitle, it)) }
            data.beneficiary?.let { add(MovementExpandedViewVO(StringIds.beneficiaryTitle, it)) }
            data.referenceId?.let { add(MovementExpandedViewVO(StringIds.accountTitle, it)) }
        }
    }

    private fun buildSocialSecurityRows(
        concept: MovementExpandedConcept,
        themeColor: ThemeColor
    ): List<MovementExpandedViewVO> {
        val data = (concept.type as ConceptType.SocialSecurityReceipt).expandedConceptSocialSecurityReceipt
        return mutableListOf<MovementExpandedViewVO>().apply {
            // The IBAN comes from the concept itself rather than the expanded data. When present
            // it is the first row and carries an icon avatar tinted with the theme colour.
            concept.iban?.let {
                add(MovementExpandedViewVO(
                    title = StringIds.accountTitle,
                    subtitle = it,
                    avatarView = MovementExpandedViewVO.Avatar.IconAvatar(themeColor)
                ))
            }
            // Holder
            data.holder?.let { holder ->
                add(MovementExpandedViewVO(
                    title = StringIds.holderTitle,
                    subtitle = holder.name.orEmpty(),
                    miniLabel = MovementExpandedViewVO.Label2.AndroidRes(StringIds.holderIdLabel),
                    miniValue = holder.id,
                    avatarView = MovementExpandedViewVO.Avatar.Contact(holder.name.orEmpty())
                ))
            }
            // The entity row shows its id as a mini value but, unlike the holder row, has no
            // avatar.
            data.entity?.let { entity ->
                add(MovementExpandedViewVO(
                    title = StringIds.entityTitle,
                    subtitle = entity.name.orEmpty(),
                    miniLabel = MovementExpandedViewVO.Label2.AndroidRes(StringIds.entityIdLabel),
                    miniValue = entity.id
                ))
            }
            // The invoice and reference rows close the list in this fixed order, the same as in
            // the taxes builder.
            data.invoiceId?.let { add(MovementExpandedViewVO(StringIds.invoiceIdTitle, it)) }
            data.referenceId?.let { add(MovementExpandedViewVO(StringIds.referenceIdTitle, it)) }
        }
    }

    private fun buildTaxesRows(
        concept: MovementExpandedConcept,
        themeColor: ThemeColor
    ): List<MovementExpandedViewVO> {
        val data = (concept.type as ConceptType.Taxes).expandedConceptTaxes
        return mutableListOf<MovementExpandedViewVO>().apply {
            // This builder matches the social-security one without the holder and entity rows, and
            // it titles the IBAN row with the taxes account string.
            concept.iban?.let {
                add(MovementExpandedViewVO(
                    title = StringIds.taxesAccountTitle,
                    subtitle = it,
                    avatarView = MovementExpandedViewVO.Avatar.IconAvatar(themeColor)
                ))
            }
            data.invoiceId?.let { add(MovementExpandedViewVO(StringIds.invoiceIdTitle, it)) }
            data.referenceId?.let { add(MovementExpandedViewVO(StringIds.referenceIdTitle, it)) }
        }
    }

    fun toViewItems(cards: List<ColoredCard>): List<TagVO> {
        // Because the when is used as a value, it must be exhaustive over ColoredCard, so a new
        // card subtype will not compile until it is mapped here. The output keeps the input's size
        // and order.
        return cards.map {
            when (it) {
                is ColoredCard.Default -> toViewItem(it)
                is ColoredCard.Pocket -> toDarkViewItem(it)
            }
        }
    }

    fun toViewItem(card: ColoredCard.Default): TagVO {
        // Default cards keep their name unchanged and the tag's default style.
        return TagVO(name = card.name, color = card.color)
    }

    fun toDarkViewItem(pocketCard: ColoredCard.Pocket): TagVO {
        // The name is lowercased with the default locale and then its first character is
        // uppercased, so "MY POCKET" becomes "My pocket". A null name stays null.
        return TagVO(
            name = pocketCard.name?.toLowerCase()?.capitalize(),
            color = pocketCard.color,
            tagStyle = TagStyle.Dark
        )
    }

}
