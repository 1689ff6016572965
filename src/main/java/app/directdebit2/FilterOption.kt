/*
 * Describes the options a filter screen can show. Each option fixes a pair of
 * MovementDetailBottomVO flags, a title resource, and whether it allows multiple selection and is
 * required. Options are Serializable so they can go through Java serialization.
 */
package app.directdebit2

import app.ui.resources.StringRes
import java.io.Serializable
import movement.detail.MovementDetailBottomVO

sealed class FilterOption(
    val visibility: MovementDetailBottomVO,
    val titleRes: Int,
    val multiSelect: Boolean = false,
    val required: Boolean = true
) : Serializable {
    class SearchOption : FilterOption(
        MovementDetailBottomVO(true, true),
        StringRes.searchFilterTitle
    )

    /**
     * Date and DateRange have identical settings: the same title, and both allow multiple
     * selection.
     */
    class DateOption : FilterOption(
        MovementDetailBottomVO(true, true),
        StringRes.dateFilterTitle,
        multiSelect = true
    )

    class DateRangeOption : FilterOption(
        MovementDetailBottomVO(true, true),
        StringRes.dateFilterTitle,
        multiSelect = true
    )

    /**
     * This is the only option that is not required; every other option keeps the default required
     * = true.
     */
    class CategoryOption : FilterOption(
        MovementDetailBottomVO(true, true),
        StringRes.categoryFilterTitle,
        required = false
    )

    /**
     * Order and Status pass false as the second visibility flag, while the other four pass true.
     */
    class OrderOption : FilterOption(
        MovementDetailBottomVO(true, false),
        StringRes.orderFilterTitle
    )

    class StatusOption : FilterOption(
        MovementDetailBottomVO(true, false),
        StringRes.searchFilterTitle
    )
}
