/*
 * Serializable payment option combining an id, icon, texts and tag with optional parameter
 * settings and detail.
 */
package payment.model

import java.io.Serializable

data class PayModality(
    var id: String? = null,
    var icon: Icon? = null,
    var title: String? = null,
    var subtitle1: String? = null,
    var subtitle2: String? = null,
    var tag: String? = null,
    var parameters: ParameterModality? = null,
    var detail: DetailModality? = null
) : Serializable
