package model

import java.io.Serializable

/** One label of the detail dialog: title over subtitle, with an optional mini footer. */
data class DetailItem(
    val title: String,
    val subtitle: String,
    val footerMiniLabel: String? = null
) : Serializable
