package app.html

import office.OfficeInfo
import office2.Office

/** The office as the offices repository names its mapping: LinkUtilsKt.transform with its default base URL. */
fun OfficeInfo.toLinkModel(): Office = LinkUtilsKt.transformDefault(this, null, 1, null)
