/*
 * Defines eight singleton setting rows and groups them into fixed lists that sections use as their
 * entries. Each row pairs an IconResourceIds value, stored in titleRes and drawn by the view
 * holder as the row image, with a StringIds value, stored in iconRes and resolved as the row
 * label.
 */
package app.locale

import app.resources4.IconResourceIds
import app.resources4.StringIds
import java.io.Serializable

sealed class SettingCategory(val titleRes: Int, val iconRes: Int): Serializable {
    object NameRow: SettingCategory(IconResourceIds.N, StringIds.v)
    object DateRow: SettingCategory(IconResourceIds.u, StringIds.t)
    object GenderRow: SettingCategory(IconResourceIds.y, StringIds.u)
    object AddressRow: SettingCategory(IconResourceIds.M, StringIds.o)
    object PassportRow: SettingCategory(IconResourceIds.w, StringIds.y)
    object CountryRow: SettingCategory(IconResourceIds.x, StringIds.r)
    object PhoneRow: SettingCategory(IconResourceIds.Z, StringIds.x)
    object EmailRow: SettingCategory(IconResourceIds.p, StringIds.s)

    companion object {
        /**
         * Each getter builds a fresh list on every read. Both emptyItems and defaultItems yield an
         * empty list, so a section using either one shows no category rows.
         */
        val personalItems: List<SettingCategory> get() = listOf(AddressRow, NameRow, DateRow)
        val securityItems: List<SettingCategory> get() = listOf(PassportRow, CountryRow, GenderRow)
        val privacyItems: List<SettingCategory> get() = listOf(EmailRow, PhoneRow)
        val emptyItems: List<SettingCategory> get() = emptyList()
        val defaultItems: List<SettingCategory> get() = emptyList()
    }
}
