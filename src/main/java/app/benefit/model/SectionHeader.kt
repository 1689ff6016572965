/*
 * Defines three header kinds that take the same title and subtitle arguments and differ only in
 * the style resource each passes up from DrawableResources.
 */
package app.benefit.model

import app.res3.DrawableResources

/**
 * Has no equals override, so headers compare by identity, and CoverageOnOffList equality inherits
 * that behaviour.
 */
sealed class SectionHeader(
    val style: Int,
    val title: String,
    subtitle: String,
) {
    class PrimarySection(
        title: String,
        subtitle: String,
    ) : SectionHeader(
        style = DrawableResources.primarySectionStyle,
        title = title,
        subtitle = subtitle
    )

    class SecondarySection(
        title: String,
        subtitle: String,
    ) : SectionHeader(
        style = DrawableResources.secondarySectionStyle,
        title = title,
        subtitle = subtitle
    )

    class TertiarySection(
        title: String,
        subtitle: String,
    ) : SectionHeader(
        style = DrawableResources.tertiarySectionStyle,
        title = title,
        subtitle = subtitle
    )
}
