/*
 * Title and subtitle returned for a call-me-back request, both nullable.
 */
package app.banking.model

import java.io.Serializable

data class CallMeBackResponse(
    val title: String? = null,
    val subtitle: String? = null
) : Serializable
