/*
 * Mutable serializable parameter settings for a payment modality: texts, an optional link, an
 * Outcome type, numeric bounds defaulting to zero and a value list.
 */
package payment.model

import java.io.Serializable

data class ParameterModality(
    var title: String? = null,
    var subtitle1: String? = null,
    var subtitle2: String? = null,
    var subtitle3: String? = null,
    var link: ParameterModalityLink? = null,
    var type: Outcome? = null,
    var coinType: String? = null,
    var min: Int = 0,
    var max: Int = 0,
    var increment: Int = 0,
    var values: List<Int>? = null
) : Serializable
