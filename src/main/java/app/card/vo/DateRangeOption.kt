/*
 * Four fixed date-range choices, each holding three string resource ids: the segmented button
 * label and the hints for the start and end date fields. Current and Previous share one label id,
 * and Next and Upcoming share another, so the label alone cannot tell two choices apart.
 */
package app.card.vo

import androidx.annotation.StringRes
import res.R

/**
 * Callers that need the exact choice should match the object itself, because several choices reuse
 * the same end-date hint and label ids.
 */
sealed class DateRangeOption(@StringRes val labelRes: Int, @StringRes val startRes: Int, @StringRes val endRes: Int) {
    object Current : DateRangeOption(
        R.string.movements_bottom_sheet_segmented_button_current,
        R.string.movements_bottom_sheet_hint_start_date_current,
        R.string.movements_bottom_sheet_hint_end_date_previous
    )

    object Previous : DateRangeOption(
        R.string.movements_bottom_sheet_segmented_button_current,
        R.string.movements_bottom_sheet_hint_start_date_previous,
        R.string.movements_bottom_sheet_hint_end_date_previous
    )

    object Next : DateRangeOption(
        R.string.movements_bottom_sheet_segmented_button_next,
        R.string.movements_bottom_sheet_hint_start_date_next,
        R.string.movements_bottom_sheet_hint_end_date_next
    )

    object Upcoming : DateRangeOption(
        R.string.movements_bottom_sheet_segmented_button_next,
        R.string.movements_bottom_sheet_hint_start_date_upcoming,
        R.string.movements_bottom_sheet_hint_end_date_next
    )
}
