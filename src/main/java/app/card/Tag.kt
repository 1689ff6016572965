/*
 * Tags come in two data-class kinds that share a nullable name and color; PocketTag's color
 * defaults to null. A DefaultTag never equals a PocketTag, even with the same values.
 */
package app.card

sealed class Tag(open val name: String?, open val color: String?) {
    data class DefaultTag(
        override val name: String?,
        override val color: String?
    ) : Tag(name, color) {
        override fun toString(): String = "Default(name=$name, color=$color)"
    }

    data class PocketTag(
        override val name: String?,
        override val color: String? = null
    ) : Tag(name, color) {
        override fun toString(): String = "Pocket(name=$name, color=$color)"
    }

}
