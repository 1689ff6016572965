/*
 * A fixed set of singleton tab configurations, each bundling an icon, three string resources,
 * primary and enabled flags and a CardOperationState style.
 */
package app.card.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import res.DrawableResources
import res.StringResources
import java.io.Serializable

/**
 * style defaults to Idle, which UnselectedTab and EmptyTab keep.
 */
sealed class ProductTab(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val descriptionRes: Int,
    val primary: Boolean,
    val enabled: Boolean,
    val style: CardOperationState = CardOperationState.Idle
) : Serializable {
    /**
     * Shares its title and description strings with SecondaryTab; only the icon and subtitle
     * differ, and it is disabled.
     */
    object UnselectedTab : ProductTab(
        DrawableResources.unselectedTab,
        StringResources.primaryTabTitle,
        StringResources.unselectedTabSubtitle,
        StringResources.primaryTabDescription,
        primary = true,
        enabled = false
    )

    /**
     * Primary and enabled, and shown in the Done state.
     */
    object SecondaryTab : ProductTab(
        DrawableResources.secondaryTab,
        StringResources.primaryTabTitle,
        StringResources.secondaryTabSubtitle,
        StringResources.primaryTabDescription,
        primary = true,
        enabled = true,
        style = CardOperationState.Done
    )

    /**
     * The only tab that is enabled but not primary; it uses the Loading style.
     */
    object TertiaryTab : ProductTab(
        DrawableResources.tertiaryTab,
        StringResources.tertiaryTabTitle,
        StringResources.tertiaryTabSubtitle,
        StringResources.tertiaryTabDescription,
        primary = false,
        enabled = true,
        style = CardOperationState.Loading
    )

    /**
     * Uses its own strings for all three texts and is neither primary nor enabled.
     */
    object EmptyTab : ProductTab(
        DrawableResources.emptyTab,
        StringResources.emptyTabTitle,
        StringResources.emptyTabSubtitle,
        StringResources.emptyTabDescription,
        primary = false,
        enabled = false
    )
}
