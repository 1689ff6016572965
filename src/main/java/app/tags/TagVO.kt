package app.tags

import java.io.Serializable

/**
 * Display data of a single tag: its name, color and style.
 */
data class TagVO(
        val name: String? = null,
        val color: String? = "#FFFFFF",
        val tagStyle: TagStyle? = null) : Serializable {

    /**
     * The default-argument form that the Java adapters use: bits 1, 2 and 4 of [defaults] leave
     * out [name], [color] and [tagStyle], as their defaults would.
     */
    constructor(name: String?, color: String?, tagStyle: TagStyle?, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) null else name,
        if (defaults and 2 != 0) "#FFFFFF" else color,
        if (defaults and 4 != 0) null else tagStyle
    )
}
