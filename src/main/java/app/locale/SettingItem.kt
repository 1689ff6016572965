/*
 * Describes the rows of a settings section as a sealed hierarchy. Each subclass fixes a rowType
 * and resource ids at construction, and some derive them from a flag or text passed in. The
 * objects are shared singletons, while the classes are built per section.
 */
package app.locale

import app.resources4.IconResourceIds
import app.resources4.StringIds
import java.io.Serializable

sealed class SettingItem(
    val rowType: Int,
    val iconRes: Int? = null,
    val subtitleRes: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val hint: String? = null,
    val detailRes: Int? = null,
    val enabled: Boolean? = false,
) : Serializable {
    object HeaderItem : SettingItem(
        rowType = IconResourceIds.J,
        iconRes = StringIds.n,
        subtitleRes = StringIds.m
    )

    object ActionItem : SettingItem(
        rowType = IconResourceIds.I,
        iconRes = StringIds.q,
        subtitleRes = StringIds.p
    )

    /**
     * Only true picks D and G. False and null both fall to C and H, though enabled still keeps the
     * null.
     */
    class OnOffItem(isEnable: Boolean?) : SettingItem(
        rowType = if (isEnable == true) IconResourceIds.D else IconResourceIds.C,
        iconRes = StringIds.l,
        subtitleRes = if (isEnable == true) StringIds.G else StringIds.H,
        enabled = isEnable
    )

    /**
     * Three-way choice: null gives z with subtitle I, true gives B with G, and false gives A with
     * H.
     */
    class StatusItem(isEnable: Boolean?) : SettingItem(
        rowType = if (isEnable != null) {
            if (isEnable) IconResourceIds.B else IconResourceIds.A
        } else {
            IconResourceIds.z
        },
        iconRes = StringIds.k,
        subtitleRes = if (isEnable != null) {
            if (isEnable) StringIds.G else StringIds.H
        } else {
            StringIds.I
        },
        enabled = isEnable
    )

    /**
     * The rowType comes from LocaleMapper.resolveLanguage applied to the custom value, while
     * langKey is kept only as the description.
     */
    class TextItem(langKey: String?, custom: String?) : SettingItem(
        rowType = LocaleMapper.resolveLanguage(custom),
        iconRes = StringIds.B,
        description = langKey
    )

    /**
     * Copies the three texts as given, so nulls pass straight through; there is no icon, and the
     * detail text is fixed to StringIds.h.
     */
    class LinkItem(title: String?, description: String?, hint: String?) : SettingItem(
        rowType = IconResourceIds.K,
        iconRes = null,
        title = title,
        description = description,
        hint = hint,
        detailRes = StringIds.h
    )
}
