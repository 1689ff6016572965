/*
 * Pairs a message text with typography values (font size, line height and letter spacing), picked
 * by choosing one of three fixed subclasses.
 */
package app.accounts.summary

import app.resources9.InsuranceDefaults
import app.resources9.ProductDefaults
import java.io.Serializable

/**
 * Subclasses supply only the text. Font size comes from InsuranceDefaults, while line height and
 * letter spacing come from ProductDefaults.
 */
sealed class MessageStyle(
    val text: String,
    val fontSize: Int,
    val lineHeight: Int,
    val letterSpacing: Int
) : Serializable {

    /**
     * Each subclass maps to its own primary, secondary or tertiary constant set.
     */
    class Primary(text: String) : MessageStyle(
        text,
        fontSize = InsuranceDefaults.primaryFontSize,
        lineHeight = ProductDefaults.primaryLineHeight,
        letterSpacing = ProductDefaults.primaryLetterSpacing
    )

    class Secondary(text: String) : MessageStyle(
        text,
        fontSize = InsuranceDefaults.secondaryFontSize,
        lineHeight = ProductDefaults.secondaryLineHeight,
        letterSpacing = ProductDefaults.secondaryLetterSpacing
    )

    class Tertiary(text: String) : MessageStyle(
        text,
        fontSize = InsuranceDefaults.tertiaryFontSize,
        lineHeight = ProductDefaults.tertiaryLineHeight,
        letterSpacing = ProductDefaults.tertiaryLetterSpacing
    )
}
