/*
 * Immutable holder of optional tab id, ad URL and close flag.
 */
package app.model3

data class OverviewParams(
    val selectedTabId: Int? = null,
    val urlAd: String? = null,
    val shallClose: Boolean = false,
)
