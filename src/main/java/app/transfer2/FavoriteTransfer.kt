/*
 * Serializable holder for a favorite's URL, command name and id, all optional.
 */
package app.transfer2

import java.io.Serializable

data class FavoriteTransfer(
    val favoriteURL: String? = null,
    val commandName: String? = null,
    val favoriteId: String? = null
) : Serializable
