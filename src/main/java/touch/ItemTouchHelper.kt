package touch

/** The list's swipe and drag helper, under the package its callers import: the RecyclerView library's. */
typealias ItemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper
