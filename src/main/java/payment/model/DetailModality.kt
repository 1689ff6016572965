/*
 * Mutable serializable details for a payment modality; every field is nullable and defaults to
 * null.
 */
package payment.model

import java.io.Serializable

data class DetailModality(
    var icon: Icon? = null,
    var title: String? = null,
    var subtitle1: String? = null,
    var subtitle2: String? = null,
    var tag: String? = null,
    var notices: List<String>? = null
) : Serializable
