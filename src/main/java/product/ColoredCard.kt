/*
 * Defines two serializable card variants that share a nullable name and color, and as data classes
 * they get value equality and copy.
 */
package product

import java.io.Serializable

sealed class ColoredCard(open val name: String?, open val color: String?) : Serializable {
    data class Default(override val name: String?, override val color: String?) : ColoredCard(name, color)
    data class Pocket(override val name: String?, override val color: String?) : ColoredCard(name, color)
}
