package app.base

/**
 * The list row holder under the name the loan list adapter uses: [app.ui.base.BaseViewHolder]
 * (inflates its layout into the parent and binds one item with a click callback).
 */
typealias BaseViewHolder<T> = app.ui.base.BaseViewHolder<T>
