/*
 * Serializable link holding a display title and a URL, both optional.
 */
package payment.model

import java.io.Serializable

data class ParameterModalityLink(
    var title: String? = null,
    var url: String? = null
) : Serializable
