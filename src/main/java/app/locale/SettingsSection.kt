/*
 * Groups a section title, up to three SettingItem rows, a list of SettingCategory entries and an
 * optional icon, description and info key. Sections that take inputs build their rows per instance
 * from those inputs. The object sections are fixed and list only category entries.
 */
package app.locale

import app.resources4.StringIds
import java.io.Serializable

sealed class SettingsSection(
    val sectionTitleRes: Int,
    val primaryItem: SettingItem? = null,
    val secondaryItem: SettingItem? = null,
    val tertiaryItem: SettingItem? = null,
    val entries: List<SettingCategory>,
    val iconRes: Int? = null,
    val descriptionRes: Int? = null,
    val infoName: String? = null
) : Serializable {
    /**
     * The locale pair is split: first becomes the TextItem description and second decides its
     * rowType. A null pair makes both null. This section's entries list is empty.
     */
    class PersonalizeSection(
        enabled: Boolean?,
        selectedLocale: Pair<String, String>?
    ) : SettingsSection(
        sectionTitleRes = StringIds.z,
        primaryItem = SettingItem.ActionItem,
        secondaryItem = SettingItem.OnOffItem(enabled),
        tertiaryItem = SettingItem.TextItem(selectedLocale?.first, selectedLocale?.second),
        entries = SettingCategory.emptyItems,
        iconRes = StringIds.A,
        descriptionRes = StringIds.c2,
        infoName = "OpcionesPersonalizarInfo"
    )

    /**
     * Only title, description and hint are read from item into a new LinkItem, so a null item
     * yields a link with all three null. Enabled drives the three-way StatusItem.
     */
    class SecuritySection(
        enabled: Boolean?,
        item: SettingItem?
    ) : SettingsSection(
        sectionTitleRes = StringIds.E,
        primaryItem = SettingItem.LinkItem(
            title = item?.title,
            description = item?.description,
            hint = item?.hint
        ),
        secondaryItem = SettingItem.StatusItem(enabled),
        tertiaryItem = SettingItem.HeaderItem,
        entries = SettingCategory.defaultItems,
        iconRes = StringIds.F,
        descriptionRes = StringIds.e2,
        infoName = "OpcionesSeguridadInfo"
    )

    /**
     * Has no rows, icon, description or infoName, so those stay null. Its entries are the
     * Passport, Country and Gender rows.
     */
    object DefaultSection : SettingsSection(
        sectionTitleRes = StringIds.w,
        entries = SettingCategory.securityItems
    )

    object PrivacySection : SettingsSection(
        sectionTitleRes = StringIds.C,
        entries = SettingCategory.privacyItems,
        iconRes = StringIds.D,
        descriptionRes = StringIds.d2,
        infoName = "OpcionesPrivacidadInfo"
    )

    /**
     * Lists the Address, Name and Date rows under the personal grouping.
     */
    object AboutSection : SettingsSection(
        sectionTitleRes = StringIds.i,
        entries = SettingCategory.personalItems,
        iconRes = StringIds.j,
        descriptionRes = StringIds.b2,
        infoName = "OpcionesAcercaDeInfo"
    )
}
