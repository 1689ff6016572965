/*
 * Describes a page layout as a grid height, column and row counts and page offsets, all read from
 * shared constants. Single has its own height and three offsets; the Grid subtypes share one
 * height and two offsets and differ only in columns and rows.
 */
package app.document2

import app.mailbox.strings.BackgroundIds
import app.mailbox.strings.MailboxStrings
import java.io.Serializable

sealed class PageLayout(
    val gridHeight: Int,
    val columns: Int,
    val rows: Int,
    val pageOffsets: List<Int>
): Serializable {
    /**
     * Compact sets every number to -1 and lists no offsets, so it describes no grid.
     */
    object Compact : PageLayout(
        gridHeight = -1,
        columns = -1,
        rows = -1,
        pageOffsets = emptyList()
    )

    object Single: PageLayout(
        gridHeight = BackgroundIds.SINGLE_GRID_HEIGHT,
        columns = MailboxStrings.SINGLE_COLUMNS,
        rows = MailboxStrings.SINGLE_ROWS,
        pageOffsets = listOf(
            MailboxStrings.SINGLE_PAGE_OFFSET_1,
            MailboxStrings.SINGLE_PAGE_OFFSET_2,
            MailboxStrings.SINGLE_PAGE_OFFSET_3
        )
    )

    /**
     * Grid fixes height and offsets, so each subtype passes only columns and rows.
     */
    sealed class Grid(
        columns: Int,
        rows: Int
    ): PageLayout(
        gridHeight = BackgroundIds.GRID_HEIGHT,
        columns = columns,
        rows = rows,
        pageOffsets = listOf(MailboxStrings.GRID_PAGE_OFFSET_1, MailboxStrings.GRID_PAGE_OFFSET_2)
    ) {
        object Wide: Grid(
            columns = MailboxStrings.WIDE_COLUMNS,
            rows = MailboxStrings.WIDE_ROWS
        )

        object Tall: Grid(
            columns = MailboxStrings.TALL_COLUMNS,
            rows = MailboxStrings.TALL_ROWS
        )

        object Square: Grid(
            columns = MailboxStrings.SQUARE_COLUMNS,
            rows = MailboxStrings.SQUARE_ROWS
        )
    }
}
