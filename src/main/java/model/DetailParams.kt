package model

import java.io.Serializable

/** What the detail dialog (ui.detail.DetailDialogFragment) shows: its title and one label per item. */
data class DetailParams(
    val title: String?,
    val items: List<DetailItem>?
) : Serializable
