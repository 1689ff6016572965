/*
 * Holds one saved favorite as mutable, nullable fields for id, description, URL, notification hash
 * id and command name.
 */
package app.favorites

data class Favorite2 (
    var favoriteId: String? = null,
    var description: String? = null,
    var url: String? = null,
    var notificationHashId: String? = null,
    var commandName: String? = null
) {
    /**
     * Prints the class as Favorite and labels favoriteId as id.
     */
    override fun toString(): String {
        return "Favorite(id=$favoriteId, description=$description, URL=$url, " +
                "notificationHashId=$notificationHashId, commandName=$commandName)"
    }
}
