/*
 * Groups four color resource values that paint a card, and defines the one predefined theme.
 */
package app.card.model

import java.io.Serializable
import resources.StringResources
import resources.ThemeResources

/**
 * Resource values to paint a card type
 */
sealed class CardThemeConfig(
    val primaryColor: Int,
    val secondaryColor: Int,
    val accentColor: Int,
    val strokeColor: Int
) : Serializable {
    /**
     * Default theme, taking its four values from the shared resource holders in constructor order.
     */
    object DefaultCardTheme : CardThemeConfig(
        ThemeResources.cardPrimary,
        StringResources.cardSecondary,
        StringResources.cardAccent,
        StringResources.cardStroke
    )
}
