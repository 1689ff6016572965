/*
 * A closed set of seven Serializable categories, each pairing a color resource used as its icon
 * with title and description string resources. getAll returns them in a fixed order.
 */
package model

import app.resourceids2.ResColor
import app.resourceids2.ResString
import java.io.Serializable

sealed class Category(
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int
) : Serializable {
    object Primary : Category(
        ResColor.primary,
        ResString.primaryTitle,
        ResString.primaryDescription
    )

    object Secondary : Category(
        ResColor.secondary,
        ResString.secondaryTitle,
            ResString.secondaryDescription
    )

    object Tertiary : Category(
        ResColor.tertiary,
        ResString.tertiaryTitle,
        ResString.tertiaryDescription
    )

    object Quaternary : Category(
        ResColor.quaternary,
        ResString.quaternaryTitle,
        ResString.quaternaryDescription
    )

    object Quinary : Category(
        ResColor.quinary,
       ResString.quinaryTitle,
        ResString.quinaryDescription
    )
    object Senary : Category(
        ResColor.senary,
        ResString.senaryTitle,
        ResString.senaryDescription
    )

    object Septenary : Category(
        ResColor.septenary,
        ResString.septenaryTitle,
        ResString.septenaryDescription
    )

    companion object {
        /**
         * This list is written out by hand, so a new subclass must also be added here to be
         * returned.
         */
        fun getAll() : List<Category> {
            return listOf(Primary, Secondary, Tertiary, Quaternary, Quinary, Senary, Septenary)
        }
    }

}
