/*
 * A mutable, Serializable holder for the user's name, last access strings and image, whose
 * toString prints the label UserDataVO.
 */
package model

import java.io.Serializable

data class UserData(
    var userName: String? = null,
    var lastAccessDate: String? = null,
    var lastAccessYear: String? = null,
    var lastAccessTime: String? = null,
    var image: String? = null,
): Serializable {
    override fun toString(): String {
        return "UserDataVO(userName=$userName, lastAccessDate=$lastAccessDate, lastAccessYear=$lastAccessYear, lastAccessTime=$lastAccessTime, image=$image)"
    }
}
