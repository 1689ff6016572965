package app.tags

import java.io.Serializable

/**
 * Display data of a single tag: its name, color and style.
 */
data class TagVO(
        val name: String? = null,
        val color: String? = "#FFFFFF",
        val tagStyle: TagStyle? = null) : Serializable
