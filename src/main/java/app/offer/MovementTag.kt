/*
 * Serializable tag whose name and badge can change after creation, but whose color cannot.
 */
package app.offer

import java.io.Serializable

data class MovementTag(
    val color: String = "",
    var name: String = "",
    var badge: String? = null
) : Serializable
