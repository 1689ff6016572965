/*
 * Serializable icon reference with an id and separate light and dark URLs.
 */
package payment.model

import java.io.Serializable

data class Icon(
    var id: String? = null,
    var urlLight: String? = null,
    var urlDark: String? = null
) : Serializable
