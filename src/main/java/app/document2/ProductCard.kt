/*
 * Describes the cards of a document upload flow as a sealed hierarchy, where each card fixes its
 * text resources, guideline weight, badge and allowed action sets. ProductCard holds the shared
 * values and exposes them under the names the preview reads. ProductDetailCard adds a second set
 * of detail resources and always sets the title to MailboxStrings.columns. RowsDetail and its
 * nested groups differ only in their detail resources. DetailWithBadge carries a badge, a lower
 * weight and a single action set.
 */
package app.document2

import app.documentpicker.model.ActionSet
import app.mailbox.strings.MailboxStrings
import java.io.Serializable

/**
 * badge defaults to null; only DetailWithBadge and EmptyDetail pass a value for it. pockets lists
 * the action sets the card offers.
 */
sealed class ProductCard(
    val badge: Int? = null,
    val columns: Int,
    val rows: Int,
    val weight: Float,
    val pockets: Set<ActionSet>
) : Serializable {
    /** The card's title, subtitle and guideline under the names the upload preview reads them by. */
    val titleRes: Int get() = columns
    val subtitleRes: Int get() = rows
    /**
     * weight is a fraction: 0.65 on most cards, 0.45 on badge cards and 0 on EmptyDetail.
     */
    val guidelinePercent: Float get() = weight
    /** The words inside [rows] that open the file picker instead of the camera. */
    val clickableAlternatives: Int get() = MailboxStrings.clickableAlternatives

    /**
     * Only title is in the primary constructor, so equals, hashCode, toString and copy look at
     * title alone, and two Multiple cards with the same title are equal.
     */
    data class Multiple(
        val title: String
    ) : ProductCard(
        badge = null,
        columns = MailboxStrings.columns,
        rows = MailboxStrings.rows,
        weight = 0.65f,
        pockets = setOf(
            ActionSet.AllActionTypes,
            ActionSet.SingleActionType
        )
    )

    /**
     * Holds the same values as Multiple, but as a singleton with no title.
     */
    object EmptyProductCard : ProductCard(
        badge = null,
        columns = MailboxStrings.columns,
        rows = MailboxStrings.rows,
        weight = 0.65f,
        pockets = setOf(
            ActionSet.AllActionTypes,
            ActionSet.SingleActionType
        )
    )

    /**
     * Every detail card passes MailboxStrings.columns up as columns, so titleRes is the same for
     * all of them and they can differ only through detailColumns. detailWeight is an Int
     * defaulting to MailboxStrings.detailWeight and is kept apart from the Float weight.
     */
    sealed class ProductDetailCard(
        val detailColumns: Int,
        val detailBadge: Int? = null,
        val detailRows: Int,
        val detailWeight: Int = MailboxStrings.detailWeight,
        badge: Int? = null,
        rows: Int,
        weight: Float,
        pockets: Set<ActionSet>
    ) : ProductCard(
        badge = badge,
        columns = MailboxStrings.columns,
        rows = rows,
        weight = weight,
        pockets = pockets
    ) {
        /** The subtitle the upload preview shows when the document can't be shown. */
        val altSubtitleRes: Int get() = detailRows

        /**
         * Every detail field, the badge, the rows and the weight are 0 and pockets is empty.
         * titleRes still resolves to MailboxStrings.columns, because ProductDetailCard fixes
         * columns.
         */
        object EmptyDetail : ProductDetailCard(
            detailColumns = 0,
            detailBadge = 0,
            detailRows = 0,
            detailWeight = 0,
            badge = 0,
            rows = 0,
            weight = 0f,
            pockets = emptySet()
        )

        /**
         * Fixes rows, a 0.65 weight and both action sets, leaving only detailColumns and
         * detailRows to the subclasses. detailBadge and badge stay null.
         */
        sealed class RowsDetail(
            detailColumns: Int,
            detailRows: Int
        ) : ProductDetailCard(
            detailColumns = detailColumns,
            detailRows = detailRows,
            rows = MailboxStrings.rows,
            weight = 0.65f,
            pockets = setOf(
                ActionSet.AllActionTypes,
                ActionSet.SingleActionType
            )
        ) {
            object RowsDefault : RowsDetail(
                detailColumns = MailboxStrings.rowsDefaultColumns,
                detailRows = MailboxStrings.rowsDefaultRows
            )

            /**
             * Adds no values of its own and only groups its two leaves, so a when can match the
             * whole group at once.
             */
            sealed class RowsNested(
                detailColumns: Int,
                detailRows: Int
            ) : RowsDetail(
                detailColumns = detailColumns,
                detailRows = detailRows
            ) {
                /**
                 * Shares firstDetailColumns with RowsOtherFirst, just as RowsNestedSecond shares
                 * lastDetailColumns with RowsOtherThird. Each pair differs only in detailRows.
                 */
                object RowsNestedFirst : RowsNested(
                    detailColumns = MailboxStrings.firstDetailColumns,
                    detailRows = MailboxStrings.nestedFirstRows
                )

                object RowsNestedSecond : RowsNested(
                    detailColumns = MailboxStrings.lastDetailColumns,
                    detailRows = MailboxStrings.nestedSecondRows
                )
            }

            /**
             * Like RowsNested, it only groups leaves and adds nothing beyond the detail resources
             * each leaf passes.
             */
            sealed class RowsOther(
                detailColumns: Int,
                detailRows: Int
            ) : RowsDetail(
                detailColumns = detailColumns,
                detailRows = detailRows
            ) {
                object RowsOtherFirst : RowsOther(
                    detailColumns = MailboxStrings.firstDetailColumns,
                    detailRows = MailboxStrings.otherFirstRows
                )

                object RowsOtherSecond : RowsOther(
                    detailColumns = MailboxStrings.otherSecondColumns,
                    detailRows = MailboxStrings.otherSecondRows
                )

                object RowsOtherThird : RowsOther(
                    detailColumns = MailboxStrings.lastDetailColumns,
                    detailRows = MailboxStrings.otherThirdRows
                )
            }
        }

        /**
         * detailBadge gets the same value as detailColumns. The badge defaults to
         * MailboxStrings.badge and rows to MailboxStrings.badgeRows, and only AllActionTypes is
         * offered.
         */
        sealed class DetailWithBadge(
            detailColumns: Int,
            detailRows: Int = MailboxStrings.badgeDetailRows,
            badge: Int = MailboxStrings.badge
        ) : ProductDetailCard(
            detailColumns = detailColumns,
            detailBadge = detailColumns,
            detailRows = detailRows,
            rows = MailboxStrings.badgeRows,
            weight = 0.45f,
            pockets = setOf(ActionSet.AllActionTypes),
            badge = badge
        ) {

            /**
             * BadgeSmall and BadgeLarge differ only in detailColumns, which also becomes their
             * detailBadge.
             */
            object BadgeSmall : DetailWithBadge(
                detailColumns = MailboxStrings.badgeSmallColumns
            )

            object BadgeLarge : DetailWithBadge(
                detailColumns = MailboxStrings.badgeLargeColumns
            )

        }

    }
}
