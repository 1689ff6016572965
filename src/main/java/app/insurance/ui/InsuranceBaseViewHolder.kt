package app.insurance.ui

/**
 * The insurance list's row holder under the name its Kotlin rows use: [BaseViewHolder] of this
 * package (inflates the row's layout into the parent and binds an item with its event callback).
 */
typealias InsuranceBaseViewHolder<T> = BaseViewHolder<T>
